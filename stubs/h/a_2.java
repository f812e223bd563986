package h;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valmenix.maker.R;

/**
 * Stand-in for androidx ActionBarDrawerToggle with a Toolbar, whose state MemesActivity reads and
 * writes field by field (it syncs the indicator itself): a = the toolbar delegate, b = the drawer,
 * c = the arrow drawable, d = the home-as-up indicator, e = drawer indicator enabled, f / g = the
 * open / close descriptions, h = warned that the navigation icon is hidden; d(position) moves the
 * arrow. As a drawer listener it follows the drawer; the navigation icon opens and closes it while
 * e is set.
 */
public final class a_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final DrawerArrowDrawable c;
    public final Drawable d;
    public boolean e = true;
    public final int f = R.string.drawer_open;
    public final int g = R.string.drawer_close;
    public boolean h;

    public a_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new Delegate(toolbar);
        this.b = drawerLayout;
        this.c = new DrawerArrowDrawable(toolbar.getContext());
        this.d = toolbar.getNavigationIcon();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With e off a click does nothing here, while androidx's toggle would call a
                // listener set through setToolbarNavigationClickListener.
                if (e) {
                    toggle();
                }
            }
        });
    }

    public void d(float position) {
        if (position == 1f) {
            c.setVerticalMirror(true);
        } else if (position == 0f) {
            c.setVerticalMirror(false);
        }
        c.setProgress(position);
    }

    private void toggle() {
        int lockMode = b.getDrawerLockMode(GravityCompat.START);
        if (b.isDrawerVisible(GravityCompat.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            b.closeDrawer(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            b.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // No slide-animation switch here: androidx's toggle holds the arrow at 0 after
        // setDrawerSlideAnimationEnabled(false), but this always follows the offset.
        d(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        d(1f);
        if (e) {
            a.setDescription(g);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        d(0f);
        if (e) {
            a.setDescription(f);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** The toolbar as the toggle drives it: A() = navigation icon visible, F(icon, description) = set the up indicator. */
    public static final class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean A() {
            return true;
        }

        public void F(Drawable upDrawable, int contentDescription) {
            toolbar.setNavigationIcon(upDrawable);
            setDescription(contentDescription);
        }

        public void setDescription(int contentDescription) {
            if (contentDescription == 0) {
                toolbar.setNavigationContentDescription(null);
            } else {
                toolbar.setNavigationContentDescription(contentDescription);
            }
        }
    }
}

package M2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * One name with two roles. As MemesActivity's view binding it holds the child views that the
 * activity reads (v ad banner, adContainer the frame with the id adContainer around it, x add
 * button, y drawer, z navigation, A tabs, B toolbar, C pager). As the stand-in for the consent
 * library's component, c(context) gives the single component, whose B provides the consent
 * information.
 */
public final class b_2 {
    private static b_2 component;

    public Object v;
    public Object x;
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object adContainer;

    public b_2(LinearLayout root, LinearLayout adContainer, FrameLayout contentFrame, FloatingActionButton fab,
            DrawerLayout drawerLayout, NavigationView navigationView, TabLayout tabLayout, Toolbar toolbar,
            ViewPager2 viewPager) {
        // The root layout is not kept, unlike a generated view binding, whose getRoot returns it.
        this.v = adContainer;
        this.x = fab;
        this.y = drawerLayout;
        this.z = navigationView;
        this.A = tabLayout;
        this.B = toolbar;
        this.C = viewPager;
        this.adContainer = contentFrame;
    }

    public b_2(Application application, n_2 client, Handler handler, u_2 executor, M_2 scheduler,
            J2.e_2 options, h_2 requests, d_2 store) {
        this.B = new K(new N_2(requests));
    }

    public static synchronized b_2 c(Context context) {
        if (component == null) {
            Application application = (Application) context.getApplicationContext();
            component = new b_2(application, new n_2(), v_2.a, v_2.b, new M_2(), null,
                    new h_2(application, null, null, null, null), new d_2());
        }
        return component;
    }
}

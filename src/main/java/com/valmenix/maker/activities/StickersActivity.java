package com.valmenix.maker.activities;

import components.ComponentManagerOwner;

import collections.ArrayAsCollection;

import helpers.CacheKeys;

import app.meme.ActivityInjector;
import app.meme.BaseMemeActivity;
import app.meme.CallbackDispatcher;
import app.meme.ui.TabsAdapter;
import app.sticker.EmojiFragment;
import app.sticker.StickerCategories;
import app.sticker.StickerListFragment;
import app.sticker.StickerPickerFragment;
import androidx.appcompat.app.ActionBar;
import app.ui.support.MemeDialogHolder;
import fragments.BridgeFragment;

import managers.ActivityComponentManager;

import callbacks.TabConfigurator;

import state.GestureDetectorWrapper;

import work.BitmapLoader;

import com.google.android.material.tabs.TabLayoutMediator;

import app.model.TabItem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import util.AppHelpers;
import com.google.android.material.tabs.TabLayout;
import com.valmenix.maker.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Hosts the sticker tabs and returns a chosen sticker's Uri to its caller under "sticker_uri".
 */
public final class StickersActivity extends BaseMemeActivity implements ComponentManagerOwner {
    public static final int RESULT_CANCELED = 0;
    /**
     * Volatile, so the unlocked first read in getComponentManager sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public GestureDetectorWrapper savedStateHolder;
    public MemeDialogHolder binding;
    public TabsAdapter viewPagerAdapter;

    public StickersActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    /**
     * Double-checked locking: at most one manager is ever created, even with concurrent callers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CacheKeys.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs super.onCreate itself, so onCreate must call this instead of calling super.onCreate
     * again.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedStateHolder is set only when the application is a ComponentManagerOwner; otherwise
        // it stays null, which onDestroy allows for.
        if (getApplication() instanceof ComponentManagerOwner) {
            GestureDetectorWrapper holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // An existing handle is kept; creation extras are filled in only when none is present.
            if (holder.handle == null) {
                this.savedStateHolder.handle = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data for request code 3242 closes this screen; any other
        // result leaves it open.
        if (requestCode == 3242 && resultCode == Activity.RESULT_OK && data != null) {
            Uri inputUri = data.getParcelableExtra("sticker_uri");
            finishWithSticker(inputUri);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_stickers, null, false);
        // Tracks which lookup failed so the error below names the missing view.
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) BitmapLoader.findChildViewById(root, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) BitmapLoader.findChildViewById(root, R.id.viewPager);
            if (viewPager != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                this.binding = new MemeDialogHolder(rootLayout, tabLayout, viewPager);
                setContentView(rootLayout);
                viewPagerAdapter = new TabsAdapter(this);
                // Tab order is pickers, emoji, then one tab per category, so category tabs start
                // at position 2.
                viewPagerAdapter.addTab(new TabItem(new StickerPickerFragment(),getString(R.string.pickers),R.drawable.ic_tree));
                viewPagerAdapter.addTab(new TabItem(new EmojiFragment(),getString(R.string.emoji),R.drawable.ic_smile));
                // The countries list always starts with "zg"; the stored country code is appended only
                // when it is non-null.
                ArrayList<String> countries = new ArrayList<>(new ArrayAsCollection(new String[]{"zg"}, true));
                String countryCode = AppHelpers.storedCountryCode(getApplicationContext());
                if (countryCode != null) {
                    countries.add(countryCode);
                }
                // Category tabs follow the iteration order of categoryNames. Keys must be Numbers
                // and values Strings.
                for (Object entry : ((Map) StickerCategories.categoryNames).entrySet()) {
                    Map.Entry category = (Map.Entry) entry;
                    int categoryId = ((Number) category.getKey()).intValue();
                    String name = (String) category.getValue();
                    BridgeFragment fragment = new StickerListFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("category_id", categoryId);
                    arguments.putStringArrayList("countries", countries);
                    fragment.setArguments(arguments);
                    // categoryIcons needs an entry for every category id, or unboxing here throws.
                    int icon = ((Number) ((Map) StickerCategories.categoryIcons).get(categoryId)).intValue();
                    viewPagerAdapter.addTab(new TabItem(fragment, name, icon));
                }
                ((ViewPager2) binding.second).setAdapter(viewPagerAdapter);
                ((ViewPager2) binding.second).setOffscreenPageLimit(1);
                // Attached after the adapter is set, so the mediator sees every tab.
                new TabLayoutMediator((TabLayout) binding.first,(ViewPager2) binding.second,new TabConfigurator(this, 6)).attach();
                ((ViewPager2) binding.second).registerOnPageChangeCallback(new CallbackDispatcher(this, 0));
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) actionBar.setTitle(((TabItem) viewPagerAdapter.tabs.get(((TabLayout) binding.first).getSelectedTabPosition())).title);
                return;
            }
        }
        // Reached only when the tab layout or the view pager is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handle so it is not held past this screen's lifetime.
        if (this.savedStateHolder != null) this.savedStateHolder.handle = null;
    }

    public final void finishWithSticker(Uri uri) {
        Intent resultIntent = new Intent();
        if (uri != null) {
            resultIntent.putExtra("sticker_uri", uri);
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            setResult(RESULT_CANCELED, resultIntent);
        }
        finish();
    }
}

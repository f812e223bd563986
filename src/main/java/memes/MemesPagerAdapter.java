/*
 * Feeds a ViewPager2. getItemCount is one more than the number of countries. createFragment maps
 * position 0 to a PopularMemesFragment and position p to a CountryMemesFragment for the key at p -
 * 1. The key list is copied once at construction, so the page count is fixed for the adapter's
 * life.
 */
package memes;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.memes.CountryMemesFragment;
import app.memes.PopularMemesFragment;

import com.valmenix.maker.retrofit.util.ConstantsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages: the popular memes first, then one page per supported country (its code
 * as the "country" argument).
 */
public final class MemesPagerAdapter extends FragmentStateAdapter {
    public final List<String> countries;

    public MemesPagerAdapter(FragmentActivity activity, Context context) {
        super(activity);
        this.countries = new ArrayList<>(ConstantsKt.getSUPPORTED_MEMES_COUNTRY().keySet());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new PopularMemesFragment();
        }
        CountryMemesFragment fragment = new CountryMemesFragment();
        Bundle arguments = new Bundle();
        // Passed as arguments rather than through a constructor, because the FragmentManager keeps
        // arguments when it recreates the fragment.
        arguments.putString("country", countries.get(position - 1));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The extra page is the popular tab: two countries give three pages, at positions 0 to 2.
        return countries.size() + 1;
    }
}

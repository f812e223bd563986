package k0;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Adapter for androidx Fragment under its short name. Subclasses override the renamed lifecycle
 * methods K = onCreate, L = onCreateOptionsMenu, M = onCreateView, R = onOptionsItemSelected,
 * X = onViewCreated; the real methods call them. Helpers: a0(callback, contract) =
 * registerForActivityResult (arguments swapped), t = getActivity, v = getContext, y = getResources,
 * D = isAdded, E = isHidden, d0 = requireContext, z(id) = getString(id). W is the has-menu flag as
 * subclasses set it (applied with setHasOptionsMenu after M), N the host with its activity z.
 */
public class s_2 extends Fragment {
    public boolean W;
    public Host N;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        K(savedInstanceState);
    }

    public void K(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        L(menu, inflater);
    }

    public void L(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        N = new Host(getActivity());
        View view = M(inflater, container, savedInstanceState);
        if (W) {
            setHasOptionsMenu(true);
        }
        return view;
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return R(item);
    }

    public boolean R(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        X(view, savedInstanceState);
    }

    public void X(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final e.e_2 a0(ActivityResultCallback callback, ActivityResultContract contract) {
        return new l_2(registerForActivityResult(contract, callback));
    }

    public final h.i t() {
        return (h.i) getActivity();
    }

    public final Context v() {
        return getContext();
    }

    public final Resources y() {
        return getResources();
    }

    public final boolean D() {
        return isAdded();
    }

    public final boolean E() {
        return isHidden();
    }

    public final Context d0() {
        return requireContext();
    }

    public final String z(int resId) {
        return getString(resId);
    }

    /** The fragment's host as the has-menu code reaches it: z = the host activity. */
    public static final class Host {
        public final FragmentActivity z;

        public Host(FragmentActivity activity) {
            this.z = activity;
        }
    }
}

/*
 * Turns results of launched requests back into fragment callbacks. Kind 0 converts a
 * permission-to-grant map into name and code arrays, while any other kind unpacks a LaunchResult.
 * Both take the oldest pending launch from the coordinator's queue, find its fragment by name, and
 * call onRequestPermissionsResult or onActivityResult with the stored request code. A missing
 * request or an unknown fragment is only logged.
 */
package app.bridge;

import android.util.Log;

import app.result.LaunchResult;
import app.result.ResultListener;
import app.ui.support.WorkContext;

import java.util.ArrayList;
import java.util.Map;

/**
 * Receives permission results ({@code kind} 0) and intent sender results
 * (other kinds) for the request that was launched first.
 */
public final class ResultCallback implements ResultListener {
  public final int kind;
  public final FragmentCoordinator fragmentManager;

  public ResultCallback(FragmentCoordinator fragmentManager, int kind) {
    this.kind = kind;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void onResult(Object result) {
    switch (kind) {
      case 0:
        Map<?, Boolean> permissionGrantMap = (Map<?, Boolean>) result;
        // Names and grants come from the same map's keySet and values, whose iteration orders
        // match for an unchanged map, so index i of both arrays refers to the same permission.
        String[] permissionNames = permissionGrantMap.keySet().toArray(new String[0]);
        ArrayList<Boolean> grantValues = new ArrayList<>(permissionGrantMap.values());
        int[] grantResultsPrimitive = new int[grantValues.size()];
        for (int i = 0; i < grantValues.size(); i++) {
          // Granted maps to 0 and denied to -1; for example, {a=true, b=false} gives [0, -1].
          grantResultsPrimitive[i] = grantValues.get(i).booleanValue() ? 0 : -1;
        }
        // pollFirst removes the head, so each result consumes one pending request even when it is
        // not delivered; an empty queue yields null.
        LaunchRequest pendingRequest = (LaunchRequest) fragmentManager.pendingLaunches.pollFirst();
        if (pendingRequest == null) {
          Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
          WorkContext fragmentStore = fragmentManager.fragmentStore;
          String fragmentName = pendingRequest.fragmentName;
          ManagedFragment targetFragment = fragmentStore.findFragment(fragmentName);
          if (targetFragment == null) {
            Log.w(
                "FragmentManager",
                "Permission request result delivered for unknown Fragment "
                    + fragmentName);
          } else {
            targetFragment.onRequestPermissionsResult(
                pendingRequest.requestCode, permissionNames, grantResultsPrimitive);
          }
        }
        break;
      default:
        // Every non-zero kind, negative ones included, expects a LaunchResult here.
        LaunchResult activityResult = (LaunchResult) result;
        LaunchRequest pendingStartActivityRequest =
            (LaunchRequest) fragmentManager.pendingLaunches.pollFirst();
        if (pendingStartActivityRequest == null) {
          Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
          WorkContext fragmentStore = fragmentManager.fragmentStore;
          String fragmentName = pendingStartActivityRequest.fragmentName;
          ManagedFragment targetFragment = fragmentStore.findFragment(fragmentName);
          if (targetFragment == null) {
            Log.w(
                "FragmentManager",
                "Intent Sender result delivered for unknown Fragment "
                    + fragmentName);
          } else {
            int resultCode = activityResult.resultCode;
            targetFragment.onActivityResult(
                pendingStartActivityRequest.requestCode, resultCode, activityResult.data);
          }
        }
        break;
    }
  }
}

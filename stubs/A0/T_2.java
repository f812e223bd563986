package A0;

/**
 * Stand-in for androidx RecyclerView.ItemAnimator.ItemHolderInfo as a copied view-info store
 * keeps it; no job runs through it.
 */
public class T_2 {
}

package widget;

/** Stand-in for androidx Toolbar.OnMenuItemClickListener's holder type as a copied case reads it; no job runs through it. */
public interface ToolbarMenuListener {
}

/*
 * Resolves nineteen views of the main navigation drawer once, when the binding is built, and
 * exposes each through a final field so later code needs no repeated lookups. Eighteen are typed
 * SimpleTextView and the last, for the cart count, is a plain TextView. Unlike the abstract
 * bindings beside it, this class has a public constructor and can wrap any inflated root directly.
 */
package com.norsazo.databinding;

import android.widget.TextView;
import com.norsazo.framework.base.SimpleTextView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout drawer_main. */
public class DrawerMainBinding extends ViewDataBinding {
  /**
   * Fields whose names end in Title share the SimpleTextView type with the items, so nothing in
   * the type separates headers from entries; only the ids tell them apart.
   */
  public final SimpleTextView navigationItemAccountTitle;
  public final SimpleTextView navigationMyAccount;
  public final SimpleTextView navColoursMenuTitle;
  public final SimpleTextView navigationItemColourselect;
  public final SimpleTextView navigationItemColourPicker;
  public final SimpleTextView navigationItemVisualizer;
  public final SimpleTextView navigationItemSensor;
  public final SimpleTextView navigationItemColorofYear;
  public final SimpleTextView navigationProductsTitle;
  public final SimpleTextView navigationItemProducts;
  public final SimpleTextView navigationItemProjects;
  public final SimpleTextView navigationItemInspiration;
  public final SimpleTextView navigationItemVideo;
  public final SimpleTextView navigationItemSearchTitle;
  public final SimpleTextView navigationItemStore;
  public final SimpleTextView navigationItemProductColor;
  public final SimpleTextView navigationItemShoppingTitle;
  public final SimpleTextView navigationItemCart;
  /**
   * The one field of plain TextView type; the view under tv_cart_count_notification_drawer_main
   * must be a TextView or a subclass, or the generic findViewById cast throws ClassCastException
   * at this assignment.
   */
  public final TextView tvCartCountNotificationDrawerMain;

  /**
   * A field gets null if its id is absent from root, so a drawer layout lacking an entry yields a
   * binding whose matching field has to be null-checked before use.
   */
  public DrawerMainBinding(View root, DataBindingComponent component) {
    super(root);
    // Each lookup searches root and its descendants and returns the first match, so an id repeated
    // in the drawer layout binds the first such view and leaves later ones unreachable through
    // this binding.
    navigationItemAccountTitle = root.findViewById(R.id.navigation_item_account_title);
    navigationMyAccount = root.findViewById(R.id.navigation_my_account);
    navColoursMenuTitle = root.findViewById(R.id.nav_colours_menu_title);
    navigationItemColourselect = root.findViewById(R.id.navigation_item_colourselect);
    navigationItemColourPicker = root.findViewById(R.id.navigation_item_colour_picker);
    navigationItemVisualizer = root.findViewById(R.id.navigation_item_visualizer);
    navigationItemSensor = root.findViewById(R.id.navigation_item_sensor);
    navigationItemColorofYear = root.findViewById(R.id.navigation_item_colorofYear);
    navigationProductsTitle = root.findViewById(R.id.navigation_products_title);
    navigationItemProducts = root.findViewById(R.id.navigation_item_products);
    navigationItemProjects = root.findViewById(R.id.navigation_item_projects);
    navigationItemInspiration = root.findViewById(R.id.navigation_item_inspiration);
    navigationItemVideo = root.findViewById(R.id.navigation_item_video);
    navigationItemSearchTitle = root.findViewById(R.id.navigation_item_search_title);
    navigationItemStore = root.findViewById(R.id.navigation_item_store);
    navigationItemProductColor = root.findViewById(R.id.navigation_item_product_color);
    navigationItemShoppingTitle = root.findViewById(R.id.navigation_item_shopping_title);
    navigationItemCart = root.findViewById(R.id.navigation_item_cart);
    tvCartCountNotificationDrawerMain = root.findViewById(R.id.tv_cart_count_notification_drawer_main);
  }
}

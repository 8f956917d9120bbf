/*
 * Looks up the main activity's views once, when the binding is built from the inflated root, and
 * keeps them in public final fields. The root itself must be the DrawerLayout, since the
 * constructor casts it, and any other root throws ClassCastException. findViewById returns null
 * for an id the layout lacks, so such a field stays null.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;
  public final Toolbar toolbar;
  public final ImageView homeButton;
  public final ImageView projectButton;
  public final ImageView searchButton;
  public final View colourSelectionHeader;
  public final FrameLayout container;
  public final BottomNavigationView bottomNavigation;
  public final NavigationView navigationView;

  public ActivityMainBinding(View root, DataBindingComponent component) {
    super(root);
    drawerLayout = (DrawerLayout) root;
    // Each lookup searches the whole tree under the root, so ids in nested views are found too.
    toolbar = root.findViewById(R.id.toolbar);
    homeButton = root.findViewById(R.id.homeButton);
    projectButton = root.findViewById(R.id.projectButton);
    searchButton = root.findViewById(R.id.searchButton);
    colourSelectionHeader = root.findViewById(R.id.colourSelectionHeader);
    container = root.findViewById(R.id.container);
    bottomNavigation = root.findViewById(R.id.bottomNavigation);
    navigationView = root.findViewById(R.id.navigationView);
  }
}

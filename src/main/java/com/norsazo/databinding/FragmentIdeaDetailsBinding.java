/*
 * Holds direct references to the idea details views, resolved once from a root so callers reach
 * each one as a field instead of searching the view tree again. The constructor runs one
 * findViewById per field against that same root, and wraps the toolbar container in a nested
 * ToolbarWithBackButtonBinding that shares the caller's DataBindingComponent. The class is
 * abstract with a protected constructor, so instances come through FragmentIdeaDetailsBindingImpl.
 * The static inflate method inflates fragment_idea_details and returns its binding.
 */
package com.norsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_idea_details, as its screens declare them. */
public abstract class FragmentIdeaDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, built around whatever view carries the toolbarLayout id.
   */
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final SimpleEditText etIdeaDescription;
  /**
   * Photos section: container, header, view-all text, empty-state icon, title and message, then
   * the photo list.
   */
  public final LinearLayout myPhotosLayout;
  public final TextView txtMyPhotos;
  public final TextView txtPhotoViewAll;
  public final ImageView emptyPhotosIcon;
  public final TextView emptyPhotosTitle;
  public final TextView emptyPhotosMessage;
  public final RecyclerView myPhotosRecyclerView;
  /**
   * Selected photo area and no-visualization area, with its two texts, an actions row, the
   * add-photo container, icon and text, and the visualize-now text.
   */
  public final LinearLayout layoutSelectedPhoto;
  public final LinearLayout layoutNoVisualization;
  public final TextView txtNoVisualization;
  public final TextView txtLetsVisualize;
  public final LinearLayout layoutVisualizationActions;
  public final LinearLayout layoutAddPhoto;
  public final ImageView imgAddPhoto;
  public final TextView txtAddPhoto;
  public final TextView txtVisualizeNow;
  /**
   * Colours section: header, view-all, empty and find-more texts, the colour list and an
   * add-colour container with icon and text.
   */
  public final TextView txtAddedColours;
  public final TextView txtViewAllAddedColors;
  public final TextView txtNoColours;
  public final TextView txtFindMoreColours;
  public final RecyclerView rvColours;
  public final LinearLayout layoutAddColour;
  public final ImageView imgAddColour;
  public final TextView txtAddColour;
  /**
   * Products section: header, view-all, an emptyView container, no-products and find-more texts,
   * the product list and an add-product group.
   */
  public final TextView txtAddedProducts;
  public final TextView txtProductViewAll;
  public final LinearLayout emptyView;
  public final TextView txtNoProducts;
  public final TextView txtFindMoreProducts;
  public final RecyclerView productList;
  public final LinearLayout layoutAddProduct;
  public final ImageView imgAddProduct;
  public final TextView txtAddProduct;
  /**
   * Notes section: container, note list and add-note group; unlike the other sections it has no
   * header or empty-state field.
   */
  public final LinearLayout layoutNotes;
  public final RecyclerView rvNote;
  public final LinearLayout layoutAddNote;
  public final ImageView imgAddNote;
  public final TextView txtAddNote;

  /**
   * findViewById returns null when no view has the id, so a field whose id is absent from the
   * inflated layout stays null instead of failing here; for the toolbar, that null is passed into
   * the nested binding's constructor.
   */
  protected FragmentIdeaDetailsBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    etIdeaDescription = root.findViewById(R.id.etIdeaDescription);
    myPhotosLayout = root.findViewById(R.id.myPhotosLayout);
    txtMyPhotos = root.findViewById(R.id.txtMyPhotos);
    txtPhotoViewAll = root.findViewById(R.id.txtPhotoViewAll);
    emptyPhotosIcon = root.findViewById(R.id.emptyPhotosIcon);
    emptyPhotosTitle = root.findViewById(R.id.emptyPhotosTitle);
    emptyPhotosMessage = root.findViewById(R.id.emptyPhotosMessage);
    myPhotosRecyclerView = root.findViewById(R.id.myPhotosRecyclerView);
    layoutSelectedPhoto = root.findViewById(R.id.layoutSelectedPhoto);
    layoutNoVisualization = root.findViewById(R.id.layoutNoVisualization);
    txtNoVisualization = root.findViewById(R.id.txtNoVisualization);
    txtLetsVisualize = root.findViewById(R.id.txtLetsVisualize);
    layoutVisualizationActions = root.findViewById(R.id.layoutVisualizationActions);
    layoutAddPhoto = root.findViewById(R.id.layoutAddPhoto);
    imgAddPhoto = root.findViewById(R.id.imgAddPhoto);
    txtAddPhoto = root.findViewById(R.id.txtAddPhoto);
    txtVisualizeNow = root.findViewById(R.id.txtVisualizeNow);
    txtAddedColours = root.findViewById(R.id.txtAddedColours);
    txtViewAllAddedColors = root.findViewById(R.id.txtViewAllAddedColors);
    txtNoColours = root.findViewById(R.id.txtNoColours);
    txtFindMoreColours = root.findViewById(R.id.txtFindMoreColours);
    rvColours = root.findViewById(R.id.rvColours);
    layoutAddColour = root.findViewById(R.id.layoutAddColour);
    imgAddColour = root.findViewById(R.id.imgAddColour);
    txtAddColour = root.findViewById(R.id.txtAddColour);
    txtAddedProducts = root.findViewById(R.id.txtAddedProducts);
    txtProductViewAll = root.findViewById(R.id.txtProductViewAll);
    emptyView = root.findViewById(R.id.emptyView);
    txtNoProducts = root.findViewById(R.id.txtNoProducts);
    txtFindMoreProducts = root.findViewById(R.id.txtFindMoreProducts);
    productList = root.findViewById(R.id.productList);
    layoutAddProduct = root.findViewById(R.id.layoutAddProduct);
    imgAddProduct = root.findViewById(R.id.imgAddProduct);
    txtAddProduct = root.findViewById(R.id.txtAddProduct);
    layoutNotes = root.findViewById(R.id.layoutNotes);
    rvNote = root.findViewById(R.id.rvNote);
    layoutAddNote = root.findViewById(R.id.layoutAddNote);
    imgAddNote = root.findViewById(R.id.imgAddNote);
    txtAddNote = root.findViewById(R.id.txtAddNote);
  }

  /**
   * parent supplies layout parameters for the root. With attachToParent true the root is also
   * added to parent; with false the caller adds it later, as in a fragment's inflate(inflater,
   * container, false).
   */
  public static FragmentIdeaDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_idea_details, parent, attachToParent);
  }
}

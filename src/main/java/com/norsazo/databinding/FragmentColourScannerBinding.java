/*
 * Resolves a colour scanner screen built around a chosen image: a nested toolbar binding, a
 * scrolling image area with a container of five seed point views, a list of selected colours, a
 * row of action buttons and a progress bar. All lookups run once in the protected constructor,
 * reached through FragmentColourScannerChooseImageRedesignBinding, and each view lands in a final
 * field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_colour_scanner_choose_image_redesign, as its screens declare them. */
public abstract class FragmentColourScannerBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbar;
  public final ScrollView scrollView;
  public final FrameLayout imageContainer;
  public final ImageView ivImage;
  public final FrameLayout seedPointContainer;
  /**
   * The five seed points are separate fields rather than an array, so code that moves or shows
   * them must handle seedpoint1 to seedpoint5 one by one; their ids are seedpoint_1 to
   * seedpoint_5.
   */
  public final View seedpoint1;
  public final View seedpoint2;
  public final View seedpoint3;
  public final View seedpoint4;
  public final View seedpoint5;
  public final LinearLayout layoutSelectedColours;
  public final RecyclerView rvColours;
  public final LinearLayout layoutActions;
  public final Button btnCaptureImage;
  public final Button btnUpdateImage;
  public final Button btnAddToIdea;
  public final Button btnVisualizerNow;
  public final ProgressBar progressBar;

  protected FragmentColourScannerBinding(View root, DataBindingComponent component) {
    super(root);
    // The included toolbar is found under the id toolbar, not toolbarLayout as on the article and
    // colour detail screens, so the layout must use that id for this binding.
    toolbar = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbar), component);
    scrollView = root.findViewById(R.id.scrollView);
    imageContainer = root.findViewById(R.id.imageContainer);
    ivImage = root.findViewById(R.id.ivImage);
    seedPointContainer = root.findViewById(R.id.seedPointContainer);
    seedpoint1 = root.findViewById(R.id.seedpoint_1);
    seedpoint2 = root.findViewById(R.id.seedpoint_2);
    seedpoint3 = root.findViewById(R.id.seedpoint_3);
    seedpoint4 = root.findViewById(R.id.seedpoint_4);
    seedpoint5 = root.findViewById(R.id.seedpoint_5);
    layoutSelectedColours = root.findViewById(R.id.layoutSelectedColours);
    rvColours = root.findViewById(R.id.rvColours);
    layoutActions = root.findViewById(R.id.layoutActions);
    btnCaptureImage = root.findViewById(R.id.btn_capture_image);
    btnUpdateImage = root.findViewById(R.id.btn_update_image);
    btnAddToIdea = root.findViewById(R.id.btn_add_to_idea);
    btnVisualizerNow = root.findViewById(R.id.btn_visualizer_now);
    progressBar = root.findViewById(R.id.progressBar);
  }
}

/*
 * Abstract data-binding base for a video-starting screen: its constructor accepts a header image,
 * title and subtitle texts and four text buttons, and hands the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Represents the abstract class for VideoStartingBinding.
 */
public abstract class AbstractVideoStartingBinding extends ViewDataBinding
 {
  public AbstractVideoStartingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView grabButton, ImageView header,
      TextView noThankButton, TextView subtitle, TextView title,
      TextView tryAgainButton, TextView videoStartingButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
 }

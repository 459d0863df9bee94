/*
 * Builds and manages the row at the start of a TextInputLayout that holds an optional start icon
 * followed by an optional prefix text. The constructor reads styled attributes to set up both
 * child views, then adds the icon and the prefix in that order. setStartIconDrawable and
 * setStartIconVisible change the icon, and each change runs updatePrefixPadding and
 * updateVisibility, so that the prefix padding and the visibility of the whole row follow the
 * icon's state. onMeasure repeats the padding update on every measure pass, so the prefix keeps
 * matching the edit text's current padding.
 */
package app.textinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.torlatra.drivesoberly.R;

import java.util.WeakHashMap;

import backgrounds.BackgroundFactory;
import backgrounds.BackgroundStates;
import compat.CompatTextView;
import iconsupport.IconSupport;
import resources.ResourceUtil;
import styling.StyledAttributes;
import textstyle.TextStyler;
import viewsupport.ViewSupport;
import widgetutil.WidgetUtil;

public final class StartIconContainer extends LinearLayout {
   public final CompatTextView prefixTextView;
   public final CheckableImageButton startIconView;
   public final TextInputLayout inputLayout;
   /**
    * Long-click handler for the icon; it is reset to null whenever the handlers are cleared, both
    * in the constructor and when the drawable is removed.
    */
   public View.OnLongClickListener longClickListener;
   public ImageView.ScaleType iconScaleType;
   public CharSequence prefixText;
   /**
    * When true, updateVisibility keeps the prefix gone even when prefixText is set; nothing shown
    * here sets it.
    */
   public boolean hidden;
   public PorterDuff.Mode iconTintMode;
   public int iconSize;
   /**
    * Tint list and mode are read from attributes before the drawable is set, so
    * setStartIconDrawable can apply them right away.
    */
   public ColorStateList iconTintList;

   public StartIconContainer(TextInputLayout inputLayout, StyledAttributes attributes) {
      super(inputLayout.getContext());
      this.inputLayout = inputLayout;
      // The row starts GONE and is laid out horizontally, wrapping its width, filling the parent's
      // height and pinned to the start edge; updateVisibility later decides whether it shows.
      this.setVisibility(8);
      this.setOrientation(0);
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
      if (Build.VERSION.SDK_INT <= 22) {
         Context context = this.startIconView.getContext();
         int radius = (int)WidgetUtil.dpToPx(this.startIconView.getContext(), 4);
         int[] states = BackgroundStates.states;
         this.startIconView.setBackground(BackgroundFactory.create(context, radius));
      }

      this.prefixTextView = new CompatTextView(this.getContext(), null);
      if (ResourceUtil.isCompactContext(this.getContext())) {
         MarginLayoutParams params = (MarginLayoutParams)this.startIconView.getLayoutParams();
         params.setMarginEnd(0);
      }

      // Clears both the click and the long-click handler so the icon starts without either,
      // running IconSupport.updateIconClickable after each change.
      OnLongClickListener listener = this.longClickListener;
      this.startIconView.setOnClickListener((OnClickListener)null);
      IconSupport.updateIconClickable(this.startIconView, listener);
      this.longClickListener = null;
      this.startIconView.setOnLongClickListener((OnLongClickListener)null);
      IconSupport.updateIconClickable(this.startIconView, (OnLongClickListener)null);
      TypedArray array = (TypedArray)attributes.typedArray;
      // The tint is read here, before the drawable at 66 is set, because setStartIconDrawable
      // applies whatever tint fields are set at that moment.
      if (array.hasValue(69)) {
         this.iconTintList = ResourceUtil.getColorStateList(this.getContext(), attributes, 69);
      }

      if (array.hasValue(70)) {
         this.iconTintMode = WidgetUtil.parseTintMode(array.getInt(70, -1), (PorterDuff.Mode)null);
      }

      if (array.hasValue(66)) {
         this.setStartIconDrawable(attributes.getDrawable(66));
         if (array.hasValue(65)) {
            CharSequence description = array.getText(65);
            // The description is compared by reference and only set when it differs.
            if (this.startIconView.getContentDescription() != description) {
               this.startIconView.setContentDescription(description);
            }
         }

         // The icon is checkable unless the attribute says otherwise.
         this.startIconView.setCheckable(array.getBoolean(64, true));
      }

      // Defaults to the minimum touch target size. A negative value throws. The minimum width and
      // height are only set when the value differs from iconSize, which starts at 0, so a size of
      // 0 leaves them untouched.
      int size = array.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
      if (size < 0) {
         throw new IllegalArgumentException("startIconSize cannot be less than 0");
      } else {
         if (size != this.iconSize) {
            this.iconSize = size;
            this.startIconView.setMinimumWidth(size);
            this.startIconView.setMinimumHeight(size);
         }

         if (array.hasValue(68)) {
            this.iconScaleType = IconSupport.toScaleType(array.getInt(68, -1));
            this.startIconView.setScaleType(this.iconScaleType);
         }

         this.prefixTextView.setVisibility(8);
         this.prefixTextView.setId(R.id.textinput_prefix_text);
         this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
         WeakHashMap registry = ViewSupport.viewRegistry;
         this.prefixTextView.setAccessibilityLiveRegion(1);
         TextStyler.applyTextAppearance(this.prefixTextView, array.getResourceId(60, 0));
         if (array.hasValue(61)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(61));
         }

         // An empty or missing text is stored as a null prefixText, which makes updateVisibility
         // hide the prefix; the raw text is still handed to the view.
         CharSequence text = array.getText(59);
         CharSequence prefix;
         if (TextUtils.isEmpty(text)) {
            prefix = null;
         } else {
            prefix = text;
         }

         this.prefixText = prefix;
         this.prefixTextView.setText(text);
         // Visibility is settled before both children are added, with the icon first so that it
         // sits before the prefix in the row.
         this.updateVisibility();
         this.addView((View)this.startIconView);
         this.addView((View)this.prefixTextView);
      }
   }

   /**
    * Adds this row's start padding, the prefix's start padding and, only while the icon is
    * VISIBLE, the icon's measured width plus its end margin. For example, 4 + 0 + (48 + 8) gives
    * 60; with the icon hidden the result is 4.
    */
   public final int getTotalPaddingStart() {
      CheckableImageButton iconView = this.startIconView;
      int iconWidth;
      if (iconView.getVisibility() == 0) {
         int measuredWidth = iconView.getMeasuredWidth();
         iconWidth = ((MarginLayoutParams)iconView.getLayoutParams()).getMarginEnd() + measuredWidth;
      } else {
         iconWidth = 0;
      }

      WeakHashMap registry = ViewSupport.viewRegistry;
      int paddingStart = this.getPaddingStart();
      int prefixPaddingStart = this.prefixTextView.getPaddingStart();
      return paddingStart + prefixPaddingStart + iconWidth;
   }

   /**
    * A non-null drawable gets the current tint, shows the icon and then refreshes its drawable
    * state. A null drawable hides the icon, clears both click handlers and removes any content
    * description.
    */
   public final void setStartIconDrawable(Drawable drawable) {
      CheckableImageButton iconView = this.startIconView;
      iconView.setImageDrawable(drawable);
      if (drawable != null) {
         ColorStateList tintList = this.iconTintList;
         PorterDuff.Mode tintMode = this.iconTintMode;
         TextInputLayout layout = this.inputLayout;
         IconSupport.applyIconTint(layout, iconView, tintList, tintMode);
         this.setStartIconVisible(true);
         IconSupport.refreshIconDrawableState(layout, iconView, this.iconTintList);
      } else {
         this.setStartIconVisible(false);
         OnLongClickListener listener = this.longClickListener;
         iconView.setOnClickListener((OnClickListener)null);
         IconSupport.updateIconClickable(iconView, listener);
         this.longClickListener = null;
         iconView.setOnLongClickListener((OnLongClickListener)null);
         IconSupport.updateIconClickable(iconView, (OnLongClickListener)null);
         if (iconView.getContentDescription() != null) {
            iconView.setContentDescription((CharSequence)null);
         }
      }

   }

   /**
    * Acts only when the requested state differs from the current one; INVISIBLE counts as not
    * shown, so asking to show an INVISIBLE icon makes it VISIBLE.
    */
   public final void setStartIconVisible(boolean visible) {
      CheckableImageButton iconView = this.startIconView;
      int visibility = iconView.getVisibility();
      if (visibility == 0 != visible) {
         byte newVisibility;
         if (visible) {
            newVisibility = 0;
         } else {
            newVisibility = 8;
         }

         iconView.setVisibility(newVisibility);
         this.updatePrefixPadding();
         this.updateVisibility();
      }
   }

   /**
    * Returns early until the input layout has an edit text. The prefix's top and bottom padding
    * follow the edit text's compound padding, and its end padding is a fixed dimension. Its start
    * padding is 0 while the icon is shown; otherwise it copies the edit text's start padding, so
    * the prefix lines up with the typed text.
    */
   public final void updatePrefixPadding() {
      EditText editText = this.inputLayout.editText;
      if (editText == null) {
         return;
      }

      int paddingStart;
      if (this.startIconView.getVisibility() == 0) {
         paddingStart = 0;
      } else {
         WeakHashMap registry = ViewSupport.viewRegistry;
         paddingStart = editText.getPaddingStart();
      }

      int paddingTop = editText.getCompoundPaddingTop();
      int paddingEnd = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
      int paddingBottom = editText.getCompoundPaddingBottom();
      WeakHashMap viewRegistry = ViewSupport.viewRegistry;
      this.prefixTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
   }

   /**
    * The prefix shows only when prefixText is non-null and hidden is false. The row shows when the
    * icon or the prefix is visible, and the input layout is called only after both visibilities
    * are set.
    */
   public final void updateVisibility() {
      CharSequence text = this.prefixText;
      byte prefixVisibility;
      if (text != null && !this.hidden) {
         prefixVisibility = 0;
      } else {
         prefixVisibility = 8;
      }

      byte containerVisibility;
      if (this.startIconView.getVisibility() == 0 || prefixVisibility == 0) {
         containerVisibility = 0;
      } else {
         containerVisibility = 8;
      }

      this.setVisibility(containerVisibility);
      this.prefixTextView.setVisibility(prefixVisibility);
      this.inputLayout.q();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Padding is refreshed after every measure pass, because the edit text's padding can change
      // between layouts.
      this.updatePrefixPadding();
   }
}

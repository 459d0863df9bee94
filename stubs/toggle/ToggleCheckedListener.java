// Stand-in for MaterialButtonToggleGroup.OnButtonCheckedListener (invented name
// toggle.ToggleCheckedListener; the group argument is not passed on).
package toggle;

import com.google.android.material.button.MaterialButtonToggleGroup;

public interface ToggleCheckedListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onToggleChecked(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onToggleChecked(checkedId, isChecked);
    }
}

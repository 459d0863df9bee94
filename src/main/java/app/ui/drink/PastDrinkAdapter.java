/*
 * Feeds a list of past drinks, each row showing its name, volume and strength, emoji, time and a
 * day offset from today. The rows come from the drinks field, which starts empty and must hold a
 * List of DrinkItem. Each bind rebuilds the row's add and remove listeners around the current
 * item, since holders are reused. Removal goes through DrinkActionClickListener kind 0 and the
 * shared DrinkSorter.
 */
package app.ui.drink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.drink.DrinkPresets;
import app.drink.DrinkSorter;
import app.drinks.dao.DrinkItem;

import com.torlatra.drivesoberly.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import checks.ArgumentChecks;

public final class PastDrinkAdapter extends AdapterBase {

    public final Context context;

    public final DrinkSorter ingestionService;
    public final NumberFormat numberFormat;
    public final DateFormat timeFormat;
    public final long dayMillis;

    public Object drinks;

    public PastDrinkAdapter(Context context, DrinkSorter drinkSorter) {
        ArgumentChecks.checkNotNullParameter(drinkSorter, "ingestionService");
        this.context = context;
        this.ingestionService = drinkSorter;
        this.drinks = CollectionsKt.emptyList();
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        this.dayMillis = 86400000;
        // Style 3 is DateFormat.SHORT, so times print briefly in the default locale, such as 9:05
        // PM.
        this.timeFormat = DateFormat.getTimeInstance(3);
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(1);
        this.numberFormat = instance;
    }

    @Override // recycler.AdapterBase
    public final int getItemCount() {
        return ((List) this.drinks).size();
    }

    @Override // recycler.AdapterBase
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        String displayName;
        final PastDrinkViewHolder pastDrinkViewHolder = (PastDrinkViewHolder) viewHolderBase;
        final TextView daysText = pastDrinkViewHolder.daysText;
        final DrinkItem drinkItem = (DrinkItem) ((List) this.drinks).get(position);
        List list = DrinkPresets.languageTags;
        Date date = drinkItem.date;
        double degree = drinkItem.degree;
        String emoji = drinkItem.emoji;
        String presetName = DrinkPresets.findPresetName(this.context, drinkItem.volume, degree, emoji);
        // The preset name is used only when a preset matches the volume, degree and emoji and the
        // drink's own name also matches that preset; otherwise the stored name is shown.
        if (presetName == null || !DrinkPresets.matchesPresetName(this.context, drinkItem.name, drinkItem.volume, drinkItem.degree, drinkItem.emoji)) {
            displayName = null;
        } else {
            displayName = presetName;
        }
        if (displayName == null) {
            displayName = drinkItem.name;
        }
        // Volume is divided by 10 for centilitres, with at most one decimal. For example, volume
        // 125 and degree 5.0 give "12.5 cL - 5.0 %" in an English locale.
        pastDrinkViewHolder.propertiesText.setText(this.numberFormat.format(((double) drinkItem.volume) / 10.0d) + " cL - " + drinkItem.degree + " %");
        pastDrinkViewHolder.descriptionText.setText(displayName);
        pastDrinkViewHolder.iconText.setText(drinkItem.emoji);
        long time = date.getTime();
        long dayMillis = this.dayMillis;
        // Both times are cut into whole days since the epoch in UTC, so the offset counts UTC
        // midnights crossed. A drink from one UTC day earlier gives -1, shown as "-1" plus the day
        // unit.
        long dayOffset = (time / dayMillis) - (new Date().getTime() / dayMillis);
        // Same-day drinks hide the label entirely (8 is View.GONE).
        if (dayOffset == 0) {
            daysText.setVisibility(8);
        } else {
            daysText.setVisibility(0);
            daysText.setText(dayOffset + this.context.getString(R.string.day_unit) + " ");
        }
        pastDrinkViewHolder.timeText.setText(this.timeFormat.format(date));
        pastDrinkViewHolder.addButton.setOnClickListener(new SaveClickListener(displayName, drinkItem, this, pastDrinkViewHolder, 0));
        pastDrinkViewHolder.removeButton.setOnClickListener(new DrinkActionClickListener(this, drinkItem, pastDrinkViewHolder, 0));
    }

    @Override // recycler.AdapterBase
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same row layout.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_past_drink, viewGroup, false);
        ArgumentChecks.checkNotNull(inflate);
        return new PastDrinkViewHolder(inflate);
    }
}

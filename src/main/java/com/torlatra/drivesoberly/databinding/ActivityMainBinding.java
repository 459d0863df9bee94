/*
 * Inflates activity_main and keeps typed references to its root, app bar and toolbar, so callers
 * do not have to look the views up themselves.
 */
package com.torlatra.drivesoberly.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torlatra.drivesoberly.R;

/**
 * View binding of activity_main, written in the shape the view-binding generator gives.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(CoordinatorLayout root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root, for example as the
        // activity's content. If the root is not a CoordinatorLayout the cast throws. A missing
        // appBarLayout or toolbar id leaves that field null.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((CoordinatorLayout) root, root.findViewById(R.id.appBarLayout), root.findViewById(R.id.toolbar));
    }
}

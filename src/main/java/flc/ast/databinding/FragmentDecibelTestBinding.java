/*
 * Gives the decibel test fragment typed access to its circle bar, its reset, save and start
 * buttons, two StkRelativeLayout containers and four value texts. Each is a final field set once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the id-bearing views of the decibel test fragment layout.
 */
public abstract class FragmentDecibelTestBinding extends ViewDataBinding 
{
    @NonNull
    public final CircleBarView cbvHome;

    @NonNull
    public final ImageView ivHomeReset;

    @NonNull
    public final ImageView ivHomeSave;

    @NonNull
    public final ImageView ivNoiseCheckStart;

    @NonNull
    public final StkRelativeLayout rlEv1Container;

    @NonNull
    public final StkRelativeLayout rlEv5Container;

    @NonNull
    public final TextView tvHomeAverage;

    @NonNull
    public final TextView tvHomeHighest;

    @NonNull
    public final TextView tvHomeLowest;

    @NonNull
    public final TextView tvHomeValue;

    /**
     * Parameters run alphabetically, from cbvHome through rlEv1Container and rlEv5Container to
     * tvHomeValue, not in layout order. A concrete binding must pass its slots in this sequence,
     * because a swapped TextView would show another reading without any error.
     */
    public FragmentDecibelTestBinding(Object bindingComponent, View view, int localFieldCount, CircleBarView cbvHome, ImageView ivHomeReset, ImageView ivHomeSave, ImageView ivNoiseCheckStart, StkRelativeLayout rlEv1Container, StkRelativeLayout rlEv5Container, TextView tvHomeAverage, TextView tvHomeHighest, TextView tvHomeLowest, TextView tvHomeValue)
    {
        super(bindingComponent, view, localFieldCount);
        this.cbvHome = cbvHome;
        this.ivHomeReset = ivHomeReset;
        this.ivHomeSave = ivHomeSave;
        this.ivNoiseCheckStart = ivNoiseCheckStart;
        this.rlEv1Container = rlEv1Container;
        this.rlEv5Container = rlEv5Container;
        this.tvHomeAverage = tvHomeAverage;
        this.tvHomeHighest = tvHomeHighest;
        this.tvHomeLowest = tvHomeLowest;
        this.tvHomeValue = tvHomeValue;
    }
}

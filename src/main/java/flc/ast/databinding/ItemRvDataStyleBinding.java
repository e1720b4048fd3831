/*
 * Gives one recording row typed access to its views: date, start, end and duration texts, min,
 * average-like and max texts, a play button with a seek bar, a nested level list, a play area and
 * a delete button. Each is a final field set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id-bearing views of one recording row.
 */
public abstract class ItemRvDataStyleBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final RecyclerView rvLevel;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvSvg;

    /**
     * Parameters run alphabetically, from ivDelete through playLayout, rvLevel and sbProgress to
     * the tv fields ending in tvSvg. A concrete binding must pass its twelve slots in this
     * sequence, since six TextViews could be swapped without any error.
     */
    public ItemRvDataStyleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivDelete, ImageView ivPlay, LinearLayout playLayout, RecyclerView rvLevel, SeekBar sbProgress, TextView tvDate, TextView tvDuration, TextView tvEnd, TextView tvMax, TextView tvMin, TextView tvStart, TextView tvSvg)
    {
        super(bindingComponent, view, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.playLayout = playLayout;
        this.rvLevel = rvLevel;
        this.sbProgress = sbProgress;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvEnd = tvEnd;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvStart = tvStart;
        this.tvSvg = tvSvg;
    }
}

// Stand-in for the BannerViewPager library (com.zhpan.bannerview), which no registry serves:
// a FrameLayout around a ViewPager2 that shows a BaseBannerAdapter's pages. Member names keep
// the obfuscated letters the app uses. Autoplay, looping and page style are stored only.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager extends FrameLayout {

    /** The adapter that builds the pages. */
    public BaseBannerAdapter<?> i;
    /** Holds the banner options. */
    public final Manager g = new Manager();

    private final ViewPager2 viewPager;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether autoplay is on. */
    public boolean c() {
        return g.a().c;
    }

    /** Creates the pages: hands the list to the adapter and shows it in the pager. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void b(List<?> list) {
        ((BaseBannerAdapter) i).setData(list);
        viewPager.setAdapter(i);
    }

    public static class Manager {
        private final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    public static class Options {
        /** Can loop. */
        public boolean b;
        /** Autoplay. */
        public boolean c;
        /** Page style. */
        public int h;
        /** Page scale. */
        public float i;
    }
}

/*
 * Presents stickers as three swipeable pages inside a dialog: the inflated layout's root must be a
 * ViewPager, and its adapter builds one StickerFragment per page with a one-based set number, so
 * page 0 shows set 1 and page 2 shows set 3.
 */
package com.cynetia.facechanger.dialogfragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynetia.facechanger.R;
import com.cynetia.facechanger.dialogfragments.tabfragments.StickerFragment;

public class ImagesDialogFragment extends DialogFragment {

    public interface ISelectedData {
        void onSelectedData(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.dialog_images, container, false);
        // The child fragment manager makes the dialog own its pages; FragmentPagerAdapter tags
        // each page "android:switcher:<pager id>:<position>" and, after recreation, reuses a page
        // found under that tag instead of calling getItem again.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return StickerFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Set " + (position + 1);
            }
        });
        return pager;
    }

    public void dismissDialog() {
        dismiss();
    }
}

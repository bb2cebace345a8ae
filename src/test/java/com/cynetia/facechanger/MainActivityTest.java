/*
 * Drives MainActivity under Robolectric: opens the sticker picker through its button, switches
 * ViewPager tabs and reads each page's RecyclerView, checking the item count of each set, the
 * three-column grid, what a tap reports, and that the picker also opens in a host that does not
 * implement ISelectedData.
 */
package com.cynetia.facechanger;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cynetia.facechanger.dialogfragments.ImagesDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();

    private Fragment picker() {
        return app.get().getSupportFragmentManager().findFragmentByTag("stickers");
    }

    private Fragment openPicker() {
        ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Idling the main looper lets the dialog's show transaction run, so the fragment can then
        // be found by its tag.
        shadowOf(getMainLooper()).idle();
        return picker();
    }

    private static RecyclerView page(Fragment picker, int tab) {
        ((ViewPager) picker.getView()).setCurrentItem(tab);
        shadowOf(getMainLooper()).idle();
        // Rebuilds the tag FragmentPagerAdapter gives each page, and relies on the page fragment's
        // root view being the RecyclerView.
        return (RecyclerView) picker.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
    }

    @Test
    public void buttonOpensFirstSetInThreeColumns() {
        RecyclerView grid = page(openPicker(), 0);
        assertEquals(21, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingStickerReportsItAndClosesPicker() {
        page(openPicker(), 0).findViewHolderForAdapterPosition(15).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // One tap is expected to do three things: show a toast, call back into MainActivity, and
        // close the dialog, so that the tag lookup returns null.
        assertEquals("position = 15", ShadowToast.getTextOfLatestToast());
        assertEquals("Sticker 15", app.get().getTitle());
        assertNull(picker());
    }

    @Test
    public void recreatedPickerKeepsEachTabsSet() {
        page(openPicker(), 2);
        // After recreation the dialog and its pages are restored; walking the tabs from 2 down to
        // 0 checks that each restored page still shows its own set, with sizes 21, 19 and 22.
        app.recreate();
        int[] sizes = {21, 19, 22};
        for (int tab = 2; tab >= 0; tab--) {
            assertEquals(sizes[tab], page(picker(), tab).getAdapter().getItemCount());
        }
    }

    @Test
    public void pickerOpensInHostWithoutCallback() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagesDialogFragment picker = new ImagesDialogFragment();
        picker.show(host.getSupportFragmentManager(), "stickers");
        shadowOf(getMainLooper()).idle();
        assertEquals(19, page(picker, 1).getAdapter().getItemCount());
    }
}

/*
 * Shows one page of sticker drawables in a three-column grid, picking one of three fixed
 * resource-id arrays by the page number given to newInstance. The number travels through the
 * fragment arguments, is read in onCreate and used in onViewCreated to build the adapter. A tap
 * sends the tapped index to the hosting activity through the callback set in onAttach, then asks
 * the parent ImagesDialogFragment to close. onAttach and onCreate run before onViewCreated, so the
 * callback and page number are in place when the grid is built.
 */
package com.cynetia.facechanger.dialogfragments.tabfragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cynetia.facechanger.R;
import com.cynetia.facechanger.adapter.ImagesRecyclerViewAdapter;
import com.cynetia.facechanger.dialogfragments.ImagesDialogFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class StickerFragment extends Fragment {

    /**
     * The tag takes the dialog's class name, so this fragment's log lines appear under the
     * dialog's tag.
     */
    private static final String TAG = ImagesDialogFragment.class.getSimpleName();

    private RecyclerView recyclerView;


    /**
     * Page 1 holds snap00 to snap20, 21 ids, which fill seven full rows of the three-column grid.
     */
    private Integer[] snapArray1 = {R.drawable.snap00, R.drawable.snap01, R.drawable.snap02, R.drawable.snap03,
            R.drawable.snap04, R.drawable.snap05, R.drawable.snap06, R.drawable.snap07, R.drawable.snap08,
            R.drawable.snap09, R.drawable.snap10, R.drawable.snap11, R.drawable.snap12, R.drawable.snap13, R.drawable.snap14,
            R.drawable.snap15, R.drawable.snap16, R.drawable.snap17, R.drawable.snap18, R.drawable.snap19,
            R.drawable.snap20};

    /**
     * Page 2 continues at snap21 through snap39, 19 ids.
     */
    private Integer[] snapArray2 = {R.drawable.snap21, R.drawable.snap22, R.drawable.snap23, R.drawable.snap24,
            R.drawable.snap25, R.drawable.snap26,  R.drawable.snap27, R.drawable.snap28, R.drawable.snap29, R.drawable.snap30,
            R.drawable.snap31, R.drawable.snap32, R.drawable.snap33, R.drawable.snap34, R.drawable.snap35, R.drawable.snap36,
            R.drawable.snap37, R.drawable.snap38, R.drawable.snap39};

    /**
     * Page 3 holds snap40 through snap61, 22 ids.
     */
    private Integer[] snapArray3 = {R.drawable.snap40, R.drawable.snap41, R.drawable.snap42, R.drawable.snap43,
            R.drawable.snap44, R.drawable.snap45, R.drawable.snap46, R.drawable.snap47, R.drawable.snap48, R.drawable.snap49,
            R.drawable.snap50, R.drawable.snap51, R.drawable.snap52, R.drawable.snap53, R.drawable.snap54, R.drawable.snap55,
            R.drawable.snap56, R.drawable.snap57, R.drawable.snap58, R.drawable.snap59, R.drawable.snap60,
            R.drawable.snap61};

    private ImagesRecyclerViewAdapter adapter = null;
    /**
     * Page number, 1 to 3 for the arrays below.
     */
    private int positionFr = 0;

    /**
     * The page number goes into the arguments bundle rather than a field, so it is still there
     * when the system recreates the fragment.
     */
    public static StickerFragment newInstance(int position){
        StickerFragment frag = new StickerFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the value stored by newInstance; a fragment made without it gets 0.
        positionFr = getArguments().getInt("position",0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.images_recycler_view);
        recyclerView.setHasFixedSize(true);
        //use a grid layout manager with three columns
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        // Only 1, 2 and 3 match a branch; any other value leaves the adapter null.
        if (positionFr == 1) {
            adapter = new ImagesRecyclerViewAdapter(snapArray1, view.getContext());
        } else if(positionFr == 2) {
            adapter = new ImagesRecyclerViewAdapter(snapArray2, view.getContext());
        } else if(positionFr == 3) {
            adapter = new ImagesRecyclerViewAdapter(snapArray3, view.getContext());
        }
        recyclerView.setAdapter(adapter);
        adapter.SetOnItemClickListener(new ImagesRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(getActivity(), "position = " + position, Toast.LENGTH_LONG).show();
                // The index is relative to this page's array, not to all stickers: tapping the
                // third item on page 2 reports 2, not 23, so the receiver must know which page was
                // shown.
                mCallback.onSelectedData(position);
                ((ImagesDialogFragment)getParentFragment()).dismissDialog();
            }
        });

    }


    // Container Activity must implement this interface
    private ImagesDialogFragment.ISelectedData mCallback;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host is checked only by this cast; if it fails, the message is logged and
            // mCallback stays null.
            mCallback = (ImagesDialogFragment.ISelectedData) activity;
        } catch (ClassCastException e) {
            Log.d(TAG, "Activity doesn't implement the ISelectedData interface");
        }
    }
}

/*
 * Defines a stateless welcome page for the tutorial, built only by inflating its layout resource.
 */
package com.solrimex.onlineearning.playquizgame.win.Helper.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrimex.onlineearning.playquizgame.win.R;

public class Welcome30DaysFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // False keeps inflate from attaching the view, since the fragment system attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_wel_come_to30_days, container, false);
    }

}

/*
 * Page for one channel whose whole view is a text label showing the channel_name argument;
 * requireArguments throws if the fragment was created without arguments.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class HomeItemFg extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView channel = new TextView(getContext());
        channel.setText(requireArguments().getString("channel_name"));
        return channel;
    }
}

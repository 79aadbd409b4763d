/*
 * Builds the home screen: once the view exists it wires the toolbar clicks, fills the rolling
 * hot-word view from cache and then the network, and fetches the channel list. That list drives
 * both a ViewPager of per-channel HomeItemFg pages and a MagicIndicator tab strip bound to the
 * same pager. channelList is the shared state: it is set by a successful channel response and read
 * later by the adapter and the indicator. The pager must be looked up before any channel callback
 * runs, because the callback sets its adapter and binds the indicator to it.
 */
package com.quarevex;

import com.artifacts.haigou.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.BaseApp;
import com.actui.DetailActivity;
import com.actui.DownloadActivity;
import com.actui.HistoryActivity;
import com.actui.SearchActivity;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.http.api.ChannelApi;
import com.http.api.WordsRecommendApi;
import com.http.apibean.XgloNavConf;
import com.http.model.HttpData;
import com.other.SavedLists;
import com.widget.ScaleTransitionPagerTitleView;
import com.widget.UpView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;

public class HomeFg extends BaseFg implements View.OnClickListener {
    /**
     * Holds one view per hot word; onClick reads the tag of the child it is currently displaying
     * to open that word's detail page.
     */
    public UpView upView;

    /**
     * Replaced as a whole on each successful channel response; the pager adapter reads it on each
     * getCount and getItem call rather than keeping its own copy.
     */
    public List<XgloNavConf> channelList;
    public ViewPager viewPager;

    /**
     * Builds a fresh navigator with one title per channel and a Bezier indicator, then binds it to
     * viewPager so swipes and tab taps stay in sync; viewPager must already be assigned. It runs
     * again on every successful channel refresh and replaces the previous navigator.
     */
    private void initMagicIndicator(List<XgloNavConf> channels, View view) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Uses the list passed in, which is the same list the adapter reads, so the tab
                // count matches the page count.
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator bezierPagerIndicator = new BezierPagerIndicator(context);
                // 定义一些颜色变得范围
                bezierPagerIndicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"), Color.parseColor("#c683fe")
                );

                return bezierPagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Title index i corresponds to pager position i, whose fragment receives the
                // nav_id and nav_name of channels.get(i).
                colorTransitionPagerTitleView.setText(channels.get(index).getNav_name());
                colorTransitionPagerTitleView.setTextSize(20);
                colorTransitionPagerTitleView.setNormalColor(getResourceColor(R.color.m3_dynamic_dark_highlighted_text));
                colorTransitionPagerTitleView.setSelectedColor(getResourceColor(R.color.m3_dynamic_dark_default_color_secondary_text));
                // A tap only moves the pager; the bound indicator then animates to the tapped
                // title.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    selectPage(index, view);
                });
                return colorTransitionPagerTitleView;
            }
        });
        MagicIndicator magicIndicator = view.findViewById(com.artifacts.haigou.R.id.magicIndicator);
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void selectPage(int index, View view) {
        viewPager.setCurrentItem(index);
    }

    private void initView(View view) {
        view.findViewById(com.artifacts.haigou.R.id.xgloivHomeSearch).setOnClickListener(this);
        upView = view.findViewById(com.artifacts.haigou.R.id.xgloupView);
        upView.setOnClickListener(this);

        view.findViewById(com.artifacts.haigou.R.id.xgloivDownload).setOnClickListener(this);
        view.findViewById(com.artifacts.haigou.R.id.xgloivHomeHistory).setOnClickListener(this);
        viewPager = view.findViewById(com.artifacts.haigou.R.id.xgloHomeviewPager);
        // The retry button checks connectivity first; when offline it shows a toast and sends no
        // request.
        view.findViewById(com.artifacts.haigou.R.id.xglotvbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnected()) {
                    apiChannel(view);
                } else {
                    ToastUtils.showShort("网络不可用，请检查网络");
                }
            }
        });
        // Both requests start as soon as the views are found; each finishes on its own callback in
        // no fixed order.
        apiSearchWords();
        apiChannel(view);
    }

    /**
     * 加载热词
     */
    private void loadHotWords(List<WordsRecommendApi.Bean> list) {
        // Returns early if the hot-word view has not been found yet, so a callback that arrives
        // before initView does nothing.
        if (upView == null) return;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each word becomes its own TextView with its Bean stored as the tag; onClick casts
            // that tag back to read vod_id.
            TextView tvTitle = (TextView) LayoutInflater.from(getContext()).inflate(com.artifacts.haigou.R.layout.xglo_it_hot_word, null);
            tvTitle.setText(list.get(i).getTitle());
            tvTitle.setTag(list.get(i));
            views.add(tvTitle);
        }
        upView.setViews(views);

    }

    public static boolean updateHomeHistory = false;

    /**
     * 获取频道列表
     */
    public void apiChannel(View view) {
        // Posts ChannelApi with a callback bound to this fragment. If the response is not marked
        // successful, the list, pager and indicator stay as they were.
        EasyHttp.post(this)
                .api(new ChannelApi())
                .request(new HttpCallbackProxy<HttpData<List<XgloNavConf>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<XgloNavConf>> data) {
                        if (data.isRequestSuccess()) {
                            channelList = data.getResult();
                            // A new adapter is created on each success, so the pages are rebuilt
                            // for the new list.
                            viewPager.setAdapter(new ChannelPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));
                            // Keeps every page alive off screen; with 5 channels the limit is 5,
                            // so no channel page is destroyed while swiping.
                            viewPager.setOffscreenPageLimit(channelList.size());
                            initMagicIndicator(channelList, view);
                            // An empty list shows the no-network layout and a non-empty one hides
                            // it, so a later successful retry clears it.
                            if (channelList.size() == 0) {
                                view.findViewById(com.artifacts.haigou.R.id.xglonoNetLayout).setVisibility(View.VISIBLE);
                            } else {
                                view.findViewById(com.artifacts.haigou.R.id.xglonoNetLayout).setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Any failed request shows the no-network layout and leaves the current
                        // pages in place.
                        view.findViewById(com.artifacts.haigou.R.id.xglonoNetLayout).setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.artifacts.haigou.R.id.xgloupView:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case com.artifacts.haigou.R.id.xgloivHomeSearch:
                // When hot words are loaded, the search icon opens the detail page of the word
                // currently shown; with none loaded it falls back to the search screen.
                if (upView.getChildCount() > 0) {

                    //获取当前window  所展示的View
                    int displayedChild = upView.getDisplayedChild();
                    View view = upView.getChildAt(displayedChild);
                    // 获取点击的这热词
                    WordsRecommendApi.Bean bean = (WordsRecommendApi.Bean) view.getTag();
                    DetailActivity.invoke(getContext(), bean.getVod_id());
                } else {
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                }
                break;
            case com.artifacts.haigou.R.id.xgloivDownload:
                startActivity(new Intent(getActivity(), DownloadActivity.class));
                break;
            case com.artifacts.haigou.R.id.xgloivHomeHistory:
                startActivity(new Intent(getActivity(), HistoryActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取推荐搜索
     */
    public void apiSearchWords() {
        // Works cache first: cached words are shown at once. The network result is always saved,
        // but it is shown only when the cache was empty. With 3 cached words, those 3 stay on
        // screen and the fresh list appears on the next call.
        List<WordsRecommendApi.Bean> cachedWords = SavedLists.load(BaseApp.getInstance(), WordsRecommendApi.Bean.class);
        if (cachedWords.size() > 0) {
            loadHotWords(cachedWords);
        }
        EasyHttp.post(this)
                .api(new WordsRecommendApi())
                .request(new HttpCallbackProxy<HttpData<List<WordsRecommendApi.Bean>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<WordsRecommendApi.Bean>> data) {
                        if (data.isRequestSuccess()) {
                            SavedLists.save(BaseApp.getInstance(), data.getResult());
                            if (cachedWords.size() == 0) {
                                loadHotWords(data.getResult());
                            }
                        }

                    }
                });
    }

    @Override
    public int initResourceid() {
        // Layout resource this fragment reports as its content view.
        return com.artifacts.haigou.R.layout.xglo_fg_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the layout has been inflated, so every findViewById in initView can find its
        // view.
        initView(view);
    }

    /**
     * Turns channelList into pages, creating one HomeItemFg per position when the pager asks for
     * it.
     */
    public class ChannelPagerAdapter extends FragmentStatePagerAdapter {


        public ChannelPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return channelList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is built on each call. Its arguments carry the position and that
            // channel's id and name under the keys "position", "channel_id" and "channel_name".
            Fragment fragment = new HomeItemFg();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("channel_id", channelList.get(position).getNav_id());
            bundle.putString("channel_name", channelList.get(position).getNav_name());
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

/*
 * Shows one home-page book tab, male or female, as a header plus a four-column grid filled from
 * HomePresenter. onActivityCreated picks getIndex or indexFemale from the stored type and shows
 * progress. The presenter answers through getIndexSuccess or indexFemale, and both call
 * loadAdapter to hide progress, refill the banner and flatten the chapters into the shared data
 * list. loadAdapter dereferences banner and mAdapter, which only initComponent assigns, so that
 * setup must run before a response arrives. Header entries, banner images and book cells open
 * their screens only when App.isLogin is set and otherwise open the login screen, while a
 * title-handle click travels through EventBus back to this fragment's getData.
 */
package com.t550211788.nqu.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.t550211788.nqu.R;
import com.t550211788.nqu.adapter.BookItemAdapter;
import com.t550211788.nqu.adapter.BookMultipleItem;
import com.t550211788.nqu.base.App;
import com.t550211788.nqu.base.BaseFragment;
import com.t550211788.nqu.eventbus.EventMessage;
import com.t550211788.nqu.mvp.entity.IndexBean;
import com.t550211788.nqu.mvp.presenter.home.HomePresenter;
import com.t550211788.nqu.mvp.view.home.IHomeView;
import com.t550211788.nqu.nqu.BookContentActivity;
import com.t550211788.nqu.nqu.ChartsActivity;
import com.t550211788.nqu.nqu.LoginActivity;
import com.t550211788.nqu.nqu.OpenVipActivity;
import com.t550211788.nqu.nqu.ReadNotesActivity;
import com.t550211788.nqu.nqu.RechargeActivity;
import com.t550211788.nqu.read.model.Book;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint flags fragments with a constructor that takes arguments; the suppression covers
 * GenderTypeFragment(int).
 */
@SuppressLint("ValidFragment")
public class GenderTypeFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView, View.OnClickListener {

    public static final int GENDER_TYPE_MALE = 0;//男生

    public static final int GENDER_TYPE_FEMALE = 1;//女生
    private int genderType = -1;//类型

    private RecyclerView recyclerView;//recyclerview
    private BookItemAdapter mAdapter;//adapter
    private SmartRefreshLayout refreshLayout;//刷新布局
    /**
     * The same list instance is handed to BookItemAdapter; loadAdapter clears and refills it in
     * place, and the span lookup and the item click handler index into it by position.
     */
    private List<BookMultipleItem> data = new ArrayList<>();
    /**
     * Holds the beans given to banner.update, so a banner click position and the objects reaching
     * GlideImageLoder both refer to this list.
     */
    private List<IndexBean.BannerListBean> banners = new ArrayList<>();
    private View v;
    private ProgressBar progressBar;
    private Banner banner;

    public GenderTypeFragment() {

    }

    /**
     * The type is kept in a field and in the arguments, so a fragment recreated through the empty
     * constructor reads it back in onActivityCreated.
     */
    public GenderTypeFragment(int genderType) {
        this.genderType = genderType;
        Bundle args = new Bundle();
        args.putInt("genderType", genderType);
        setArguments(args);
    }


    /**
     * All four header entries require login; without it any click opens LoginActivity, and when
     * logged in an id outside the four cases does nothing.
     */
    @Override
    public void onClick(View v) {
        if (App.isLogin) {
            switch (v.getId()) {

                case R.id.record_layout://阅读记录
                    Intent intentReadNotes = new Intent(getActivity(), ReadNotesActivity.class);
                    startActivity(intentReadNotes);
                    break;
                case R.id.rank_layout://排行榜
                    Intent intent = new Intent(getActivity(), ChartsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.recharge_layout://充值中心
                    Intent intentRecharge = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intentRecharge);
                    break;
                case R.id.vip_layout://开通VIP
                    Intent intentOpenVip = new Intent(getActivity(), OpenVipActivity.class);
                    startActivity(intentOpenVip);
                    break;
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Callback for the male index: after the list is rebuilt, the uid from the response is sent to
     * info_session.
     */
    @Override
    public void getIndexSuccess(IndexBean indexBean) {
        loadAdapter(indexBean);

        //获取用户uid

        presenter.info_session(indexBean.getUid() + "");
    }

    /**
     * Callback for the female index; it rebuilds the list the same way but sends no uid.
     */
    @Override
    public void indexFemale(IndexBean indexBean) {
        loadAdapter(indexBean);
    }

    /**
     * The session reply is only printed to standard output.
     */
    @Override
    public void info_session(Object object) {
        System.out.println("Bind返回数据" + object);
    }


    /**
     * 加载数据
     *
     * @param indexBean
     */
    void loadAdapter(IndexBean indexBean) {
        // The progress started in onActivityCreated is closed here, when a response arrives.
        hideProgress();
        // Both lists are cleared before they are refilled, so each response fully replaces the
        // previous content rather than appending to it.
        data.clear();
        banners.clear();
        banners.addAll(indexBean.getBanner_list());
        banner.update(banners);
        banner.start();
        // With an empty chapter list, data stays empty and only the header view is shown.
        if (indexBean.getChapter().size() > 0) {
            int i = 0;
            BookMultipleItem item;
            int itemType;
            int itemLineSize;
            for (IndexBean.ChapterBean chapter : indexBean.getChapter()) {
                // Separator items of type 4 go before the second and fourth chapters. For chapters
                // A (show_type "1", two books) and B (show_type "2", one book), data becomes: type
                // 1 for A, two type 2 cells, a type 4 item, type 1 for B, then one type 3 cell.
                if (i == 1 || i == 3) {
                    item = new BookMultipleItem(4, 4);
                    data.add(item);
                }
                i++;
                item = new BookMultipleItem(1, 4, chapter);
                data.add(item);
                //判断 show_type规则，为2时每项占满一行
                itemType = 2;
                itemLineSize = 1;
                // show_type is compared as a string; any other value, null included, keeps type 2
                // with line size 1.
                if ("2".equals(chapter.getShow_type())) {
                    itemType = 3;
                    itemLineSize = 4;
                }
                for (Book inner : chapter.getRow()) {
                    item = new BookMultipleItem(itemType, itemLineSize, inner);
                    data.add(item);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        loadingStart();
    }

    @Override
    public void hideProgress() {

        loadingEnd();
    }

    @Override
    public void toast(String msg) {
        toastShort(msg);
    }


    @Nullable
    @Override
    @RequiresApi(api = 23)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // This is the same layout id that contentView returns.
        v = inflater.inflate(R.layout.fragment_gender_type, container, false);
        // A view can be created again while the fragment lives on, so registration is checked
        // here as it is before unregistering in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return v;
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initComponent() {
        // getView() must already return the view inflated in onCreateView, or the lookups below
        // fail.
        v = getView();
        recyclerView = v.findViewById(R.id.recycler);
        // The grid has four columns, and the width of each item comes from its getSpanSize in the
        // lookup below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new BookItemAdapter(data);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return data.get(position).getSpanSize();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);
        View inflate = View.inflate(getActivity(), R.layout.view_homepage_headerview, null);
        inflate.findViewById(R.id.record_layout).setOnClickListener(this);
        inflate.findViewById(R.id.rank_layout).setOnClickListener(this);
        inflate.findViewById(R.id.recharge_layout).setOnClickListener(this);
        inflate.findViewById(R.id.vip_layout).setOnClickListener(this);
        mAdapter.addHeaderView(inflate);
        // The banner sits inside the header view, so it is found from that inflated view and not
        // from the fragment view.
        banner = inflate.findViewById(R.id.banner);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoder());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (App.isLogin) {
                    // The position indexes banners, the same list that loadAdapter passes to
                    // banner.update.
                    IndexBean.BannerListBean obj = banners.get(position);
                    Intent intent = new Intent(getContext(), BookContentActivity.class);
                    // Banner clicks pass the hrefs string under the "album" key, while book cells
                    // pass album_id converted to a string under the same key.
                    intent.putExtra("album", obj.getHrefs());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }

            }
        });

        refreshLayout = v.findViewById(R.id.smart_refresh);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // Pull-to-refresh only closes its indicator after 3000 ms; no new data is
                // requested.
                refreshlayout.finishRefresh(3000);//3秒后结束刷新
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookMultipleItem item = data.get(position);
                int itemType = item.getItemType();
                // Types 2 and 3 are the only items loadAdapter builds with a Book as content, so
                // the cast below holds for them; the other types ignore clicks.
                if (itemType == 2 || itemType == 3) {

                    if (App.isLogin) {
                        Book book = (Book) item.getContent();
                        Intent intent = new Intent(getContext(), BookContentActivity.class);
                        intent.putExtra("album", book.getAlbum_id() + "");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_title_handle:
                        // The 4000 code is the one getData checks for before showing its toast.
                        EventBus.getDefault().post(new EventMessage(4000));
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments take precedence over the field: a fragment built with the type constructor
        // holds the same value in both, while a recreated one has it only in its arguments.
        if (getArguments() != null) {
            genderType = getArguments().getInt("genderType");
        }
        // Any genderType other than GENDER_TYPE_FEMALE, including the default -1 when no type was
        // given, loads the male index.
        if (genderType == GENDER_TYPE_FEMALE) {
            presenter.indexFemale();
        } else {
            presenter.getIndex();
        }
        // Progress is shown after the request starts and is hidden at the top of loadAdapter.
        showProgress();
    }

    /**
     * Delivery on the main thread lets the Toast be shown directly from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(EventMessage data) {
        if (data.getContentType() == 4000) {
            Toast.makeText(getActivity(), "换一换", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int contentView() {
        return R.layout.fragment_gender_type;
    }

    /**
     * Renders each banner page for the Banner widget from a BannerListBean.
     */
    private class GlideImageLoder extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {


            // The cast holds because banner.update receives the BannerListBean list, so each path
            // is one of those beans.
            IndexBean.BannerListBean img = (IndexBean.BannerListBean) path;
            // The image is loaded with the application context instead of the context argument.
            Glide.with(App.getInstance().getApplicationContext())
                    .load(img.getImg())
                    .into(imageView);

        }
    }
}

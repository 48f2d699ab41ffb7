/*
 * Connects UserInfoView to UserInfoApi. Each method starts one API call and passes an anonymous
 * RoResultExListener that handles three states. Loading calls showProgress. An error calls
 * hideProgress and then toasts the message. Success hands the result to a view callback. Fetching
 * delivers a typed SettingUserinfoModel, while saving delivers an untyped result.
 */
package com.t550211788.nqu.mvp.presenter.userinfo;

import com.t550211788.nqu.base.BasePresenter;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.SettingUserinfoModel;
import com.t550211788.nqu.mvp.entity.UpinfoEntity;
import com.t550211788.nqu.mvp.model.userinfo.UserInfoApi;
import com.t550211788.nqu.mvp.view.user.UserInfoView;

public class UserInfopresenter extends BasePresenter<UserInfoView> implements IUserInfopresenter{

    /**
     * Package-private here, unlike the private api field in Subspresenter, and filled once from
     * UserInfoApi.getInstance().
     */
    UserInfoApi api = UserInfoApi.getInstance();

    @Override
    public void getUserInfo(String session_id) {
        api.getUserInfo(session_id, new RoResultExListener<SettingUserinfoModel>() {
            @Override
            public void onSuccess(SettingUserinfoModel result) {
                view.getUserInfo(result);
            }

            @Override
            public void onLoading() {
                view.showProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.toast(message);
            }
        });
    }

    @Override
    public void settingUserInfo(UpinfoEntity entity) {
        // The save response is typed as Object, so setUserInfo receives whatever the API yields
        // with no model class.
        api.settingUserInfo(entity, new RoResultExListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.setUserInfo(result);
            }

            @Override
            public void onLoading() {
                view.showProgress();
            }

            @Override
            public void onError(String message) {
                // Both error paths hide the progress before showing the server message as a toast.
                view.hideProgress();
                view.toast(message);
            }
        });
    }
}

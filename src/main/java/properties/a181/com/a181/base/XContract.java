package properties.a181.com.a181.base;

import properties.a181.com.a181.model.Callback;

/**
 * MVP 基础契约
 */

public interface XContract {

    /**
     * XBasePresenter calls hideLoading, goToSignUp and showError on this view when handling login
     * and network failures.
     */
    interface View {
        void showError(String msg);//网络请求错误

        /**
         * 显示消息
         * @param title 标题
         * @param msg 文本
         */
        void showMessage( String title,String msg);
        // showLoading2 and showStatus do nothing on the screens that do not override them.
        default void showLoading2() {
        }

        /**
         * @param handleMsg 处理数据对象
         * @param code 状态码
         */
        default void showStatus(Object handleMsg, int code) {
        }

        /**
         * 数据处理回调
         * @param handleMsg 处理数据对象
         * @param tag 标记
         */
        void showResult(Object handleMsg, String tag);

        /**
         * 加载对话框
         */
        void showLoading();

        /**
         * 前往登录注册
         */
        void goToSignUp();

        void hideLoading();

    }

    interface Presenter {


    }

    /**
     * attach runs before any request, and unbind when the presenter detaches.
     */
    interface Model {
        /**
         * 初始化参数
         */
        void attach(Callback callback);


        /**
         * 取消请求
         */
        void unbind();
    }

}

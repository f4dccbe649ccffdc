/*
 * Supplies the loading-status view for a Gloading holder, reusing convertView when it is already a
 * GlobalLoadingStatusView, then applies the status and hides the message when the holder's data
 * asks for it.
 */
package properties.a181.com.a181.newPro.view.loading;

import android.view.View;

public class GlobalAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView statusView = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        statusView.setStatus(status);
        statusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(holder.getData()));
        return statusView;
    }
}

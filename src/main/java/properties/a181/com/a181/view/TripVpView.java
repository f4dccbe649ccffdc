/*
 * Builds a card view from one HouseDetail by inflating a layout into this LinearLayout and filling
 * it with the address, a price label and a picture loaded through Glide. The constructor calls
 * initView before bindData, because bindData reads the context and the view fields that initView
 * sets. Clicks show a short toast.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseDetail;
import properties.a181.com.a181.utils.TextViewUtils;

/**
 * @Classname TripVpView
 */
public class TripVpView extends LinearLayout implements View.OnClickListener {

    /**
     * Set in initView and read by bindData for highlighting and image loading.
     */
    private Context context;

    public TripVpView(Context context, HouseDetail house) {
        super(context);
        initView(context);
        bindData(house);
    }

    private TextView nameView;
    private ImageView picView;
    private TextView moneyView;

    private void initView(Context context) {
        this.context = context;
        // Passing this with attachToRoot true places the inflated views inside this layout, so the
        // lookups below search its children.
        View view = LayoutInflater.from(this.context).inflate(R.layout.v_trip_vp, this, true);
        nameView = view.findViewById(R.id.tv_name);
        picView = view.findViewById(R.id.iv_item);
        moneyView = view.findViewById(R.id.tv_money);
    }

    public void bindData(HouseDetail data) {
        nameView.setText(data.getAddress());
        // The whole price is shown, e.g. 1234.5 as "1234.5".
        String basicPrice = String.valueOf(data.getBasicPrice());
        moneyView.setText("约 ￥" + basicPrice + "万元");
        // The same basicPrice string that was put into the label is passed here, so the text to
        // highlight appears in moneyView.
        TextViewUtils.setHighlight(context, moneyView, basicPrice, R.color.red_text2);
        // getPicAddres is appended unescaped to a fixed base address.
        String url = "https://www.estate-files.example/file/" + data.getPicAddres();
        Glide.with(context).load(url).into(picView);
    }

    @Override
    public void onClick(View view) {
        // The toast appears on every click before the id check, and the switch has only a default
        // branch.
        Toast.makeText(context, "进来了", Toast.LENGTH_SHORT).show();
        switch (view.getId()) {
            default:
                break;
        }
    }
}

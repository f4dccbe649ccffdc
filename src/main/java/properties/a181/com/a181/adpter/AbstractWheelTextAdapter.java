package properties.a181.com.a181.adpter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter that shows each item as text: subclasses give the count and the text of an item,
 * this class puts the text into the item layout (setItemResource) at the text view
 * (setItemTextResource), or into a plain TextView when no layout is set.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    private int itemResource;
    private int itemTextResource;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** The text of the item at index, null when there is none. */
    public abstract CharSequence getItemText(int index);

    public abstract int getItemCount();

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    @Override
    public int getItemsCount() {
        return getItemCount();
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : newItemView(parent);
        CharSequence text = getItemText(index);
        getTextView(view).setText(text == null ? "" : text);
        return view;
    }

    @Override
    public View getEmptyItemView(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newItemView(parent);
        getTextView(view).setText("");
        return view;
    }

    @Override
    public void onItemSelected(int index) {
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter that its items changed, so they draw them again. */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    private View newItemView(ViewGroup parent) {
        return itemResource != 0 ? inflater.inflate(itemResource, parent, false) : new TextView(context);
    }

    private TextView getTextView(View view) {
        return itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource) : (TextView) view;
    }
}

/*
 * Supplies rows for a list or spinner of CountryModel entries, each showing a currency code, a
 * country name and a flag image. getView inflates the given layout only for rows that have no
 * recycled view. It caches the three child views in a ViewHolder stored as the row's tag, then
 * binds the entry at the requested position. Flags are drawn through Glide only while the context
 * is an Activity that has not been destroyed.
 */
package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylania.scientific.calculator.math.R;

public class CurrencyCountryAdapter extends ArrayAdapter<CountryModel> {

    int layoutResource;
    Context context;

    /**
     * Static, so it is shared by every adapter instance: each constructor call replaces it, and
     * getView of any instance then reads the array passed most recently.
     */
    public static CountryModel[] countryModelsArray;

    public CurrencyCountryAdapter(Context context, int layoutResource, CountryModel[] countryModelsArray) {
        super(context, layoutResource, countryModelsArray);
        this.layoutResource = layoutResource;
        this.context=context;
        this.countryModelsArray=countryModelsArray;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder in the tag, so the three findViewById
        // lookups run only for newly inflated rows.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResource, parent, false);
            holder = new ViewHolder();
            holder.flagImage = convertView.findViewById(R.id.country_icon);
            holder.countryCodeText = convertView.findViewById(R.id.country_currency_code_text);
            holder.countryNameText = convertView.findViewById(R.id.country_name_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the static array rather than getItem, so position must fall inside the array set
        // by the latest constructor call.
        CountryModel countryModel = countryModelsArray[position];
        holder.countryCodeText.setText(countryModel.strCountryCode);
        holder.countryNameText.setText(countryModel.strCountryName);

        // Flags are only loaded while the hosting activity is alive
        if (context instanceof Activity && !((Activity) context).isDestroyed()) {
            Glide.with(context)
                    .load(countryModel.intCountryIcon)
                    .into(holder.flagImage);
        } else {
            // Clearing the image keeps a recycled row from showing the flag of the entry it
            // displayed before.
            holder.flagImage.setImageDrawable(null);
        }

        return convertView;
    }

    public class ViewHolder{

        public ImageView flagImage;
        public TextView countryCodeText,countryNameText;

    }
}

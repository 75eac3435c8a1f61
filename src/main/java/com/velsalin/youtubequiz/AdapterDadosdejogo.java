/*
 * Turns three parallel string arrays into list rows for an AdapterView. Row i shows acertos[i],
 * moedas[i] and tempo[i], and the four caption strings repeat unchanged on every row. getCount
 * sizes the list from acertos alone. getView inflates a row once, caches its seven TextViews in a
 * ViewHolder kept as the view's tag, and refills them on each reuse.
 */
package com.velsalin.youtubequiz;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class AdapterDadosdejogo extends ArrayAdapter<String> {
    Context mContext;

    String[] acertos;
    String[] moedas;
    String[] tempo;
    String titacertos;
    String titmoedas;
    String tittempo;
    String segundos;

    public AdapterDadosdejogo(Context c, String[] acertos, String[] moedas, String[] tempo, String titacertos, String titmoedas, String tittempo, String seg) {
        // The superclass is given no item list, so its own storage stays empty. Row count and row
        // contents come only from the arrays, through the overrides below.
        super(c, R.layout.layout_dadosdejogo_pt);
        this.acertos = acertos;
        this.moedas = moedas;
        this.tempo = tempo;

        this.titacertos = titacertos;
        this.titmoedas = titmoedas;
        this.tittempo = tittempo;
        this.segundos = seg;
        this.mContext = c;
    }

    @Override
    public int getCount() {
        // moedas and tempo must hold at least this many entries, or getView throws
        // ArrayIndexOutOfBoundsException. If acertos is empty, the list shows no rows.
        return acertos.length;
    }

    static class ViewHolder {
        TextView mAcertos;
        TextView mMoedas;
        TextView mTempo;
        TextView mTitAcertos;
        TextView mTitMoedas;
        TextView mTitTempo;
        TextView mSegundos;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder = new ViewHolder();

        // A null convertView means there is no recycled row, so one is inflated and its views are
        // looked up once. Storing the holder as the tag lets later reuses skip findViewById.
        if ( convertView == null){
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.layout_dadosdejogo_pt, parent, false);

            mViewHolder.mAcertos = convertView.findViewById(R.id.tvacertos);
            mViewHolder.mMoedas = convertView.findViewById(R.id.tvmoedparsial);
            mViewHolder.mTempo = convertView.findViewById(R.id.tvtempo);
            mViewHolder.mTitAcertos = convertView.findViewById(R.id.tittvacertos);
            mViewHolder.mTitMoedas = convertView.findViewById(R.id.tittvmoedas);
            mViewHolder.mTitTempo = convertView.findViewById(R.id.tittvtempo);
            mViewHolder.mSegundos = convertView.findViewById(R.id.seconds);

            convertView.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the three array values differ from row to row; the captions and the seconds label
        // below are the same for every position.
        mViewHolder.mAcertos.setText(acertos[position]);
        mViewHolder.mMoedas.setText(moedas[position]);
        mViewHolder.mTempo.setText(tempo[position]);
        mViewHolder.mTitAcertos.setText(titacertos);
        mViewHolder.mTitMoedas.setText(titmoedas);
        mViewHolder.mTitTempo.setText(tittempo);
        mViewHolder.mSegundos.setText(segundos);

        return convertView;
    }
}

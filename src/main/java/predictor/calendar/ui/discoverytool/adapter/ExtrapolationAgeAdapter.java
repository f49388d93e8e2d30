/*
 * Fills an 11-row table for one zodiac animal: a header row, then ten rows of birth years spaced
 * twelve apart, each with the age that birth year gives this year. The constructor finds the
 * chosen animal's index in the given name array and maps every animal index to one year within the
 * twelve years ending at the current year. onBindViewHolder reads the entry for selectAnimal and
 * steps back twelve years per row.
 */
package predictor.calendar.ui.discoverytool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import predictor.calendar.AcApp;
import predictor.calendar.R;

public class ExtrapolationAgeAdapter extends RecyclerView.Adapter<ExtrapolationAgeAdapter.ViewHolder> {

        /**
         * Index into zodiacYears; defaults to 0 when the constructor finds no matching name.
         */
        private int selectAnimal;
        //属相年份
        private int[] zodiacYears = new int[12];
        /**
         * One header row plus ten birth-year rows.
         */
        private int itemCount = 11;
        private Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {
             private TextView yearTv;
             private TextView ageTv;
            public ViewHolder(View itemView) {
                super(itemView);
                yearTv = (TextView) itemView.findViewById(R.id.year_textview);
                ageTv = (TextView) itemView.findViewById(R.id.age_textview);
            }
        }
        /**
         * With the chosen animal at index k and current year Y, the loop writes Y-11 at k+1, Y-10
         * at k+2, wrapping from 11 to 0, and finally Y at k. For k = 3, slots 4 through 11 get
         * Y-11 through Y-4, and slots 0 through 3 get Y-3 through Y. The given name is thus taken
         * as the animal of the current year.
         */
        public ExtrapolationAgeAdapter(String zodiacYear, String[] zodiac) {
            int flag = 0;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            for (int i = 0; i < zodiac.length; i++) {
                if (zodiac[i].equals(zodiacYear)) {
                    selectAnimal = i;
                    flag = i;
                    break;
                }
            }
            // years of the last twelve, one per zodiac animal
            for (int i = 0; i < 12; i++) {
                if (++flag <= 11) {
                    zodiacYears[flag] = year - 11;
                    year ++;
                } else {
                    flag = 0;
                    zodiacYears[flag] = year - 11;
                    year ++;
                }
            }
            context = AcApp.getInstance().getApplicationContext();
        }

        /**
         * Only replaces the index; rows already bound keep their old years until they are rebound.
         */
        public void notifyZodiacYear(int selectAnimal) {
            this.selectAnimal = selectAnimal;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_extrapolation_age, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row 0 is the bold header with a highlighted background; it reads no year data.
            if (position == 0) {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffd59e"));
                holder.yearTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.yearTv.setTypeface(Typeface.DEFAULT_BOLD);
                holder.yearTv.setText(context.getString(R.string.txt_year_of_birth));
                holder.ageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.ageTv.setTypeface(Typeface.DEFAULT_BOLD);
                holder.ageTv.setText(context.getString(R.string.txt_age));
            }else {
               holder.yearTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
               holder.yearTv.setTypeface(Typeface.DEFAULT);
               holder.ageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
               holder.ageTv.setTypeface(Typeface.DEFAULT);
               int n = position - 1;
               // n runs 0 to 9 for rows 1 to 10. If zodiacYears[selectAnimal] is Y-5, row 1 shows
               // Y-5 at age 5 and row 2 shows Y-17 at age 17; the age is the plain difference
               // between the years.
               holder.yearTv.setText(zodiacYears[selectAnimal] - (n*12) + "年生人");
               Calendar cal = Calendar.getInstance();
               int desYear = cal.get(Calendar.YEAR) - (zodiacYears[selectAnimal] - (n*12));
               holder.ageTv.setText(desYear + AcApp.getInstance().getString(R.string.txt_sui));

                // Odd rows are white and even rows cream, so neighbouring rows alternate under the
                // header.
                if (position % 2 != 0) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                }else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#fff5e9"));
                }
            }

        }

}

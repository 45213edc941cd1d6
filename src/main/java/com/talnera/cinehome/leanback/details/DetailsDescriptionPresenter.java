/*
 * Presenter that inflates vh_details and fills it from a MediaEntity: title, a genre tag on a
 * rounded gray background, year, cast and crew, runtime, languages and description. A zero year or
 * duration and an empty or null language or description hide the matching views. All the work
 * happens in the holder's bind, and onUnbindViewHolder does nothing.
 */
package com.talnera.cinehome.leanback.details;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.Presenter;

import com.talnera.cinehome.R;

import java.util.concurrent.TimeUnit;

import net.talnera.android.dft_module.entities.MediaEntity;

public class DetailsDescriptionPresenter extends Presenter {

    /**
     * Hours come from the whole duration and minutes are what remains after whole hours; 5,400,000
     * ms gives 1 hour and 90 - 60 = 30 minutes, so "01h 30min". Seconds are dropped.
     */
    private String millisecondsToHHMM(int millisecLong) {
        return String.format("%02dh %02dmin", TimeUnit.MILLISECONDS.toHours(millisecLong),
                TimeUnit.MILLISECONDS.toMinutes(millisecLong) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisecLong)));
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vh_details, parent, false);

        return new DetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The cast throws ClassCastException for any item that is not a MediaEntity.
        MediaEntity movie = (MediaEntity) item;
        ((DetailsViewHolder) viewHolder).bind(movie);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    class DetailsViewHolder extends Presenter.ViewHolder {

        TextView movieTitleTV;
        TextView movieYearTV;
        TextView tagline;
        TextView runtime;
        TextView mDirectorTv;
        ImageView iv_duration;
        TextView overview, tv_language, tv_description;

        DetailsViewHolder(View view) {
            super(view);

            movieTitleTV = view.findViewById(R.id.movie_title);
            movieYearTV = view.findViewById(R.id.movie_year);
            tagline = view.findViewById(R.id.tv_tagline);
            runtime = view.findViewById(R.id.runtime);
            mDirectorTv = view.findViewById(R.id.tv_crew_and_cast);
            overview = view.findViewById(R.id.tv_overview);
            tv_language = view.findViewById(R.id.tv_language);
            tv_description = view.findViewById(R.id.tv_description);
            iv_duration = view.findViewById(R.id.iv_duration);
        }

        void bind(MediaEntity movie) {
            // With no movie or no title the views keep whatever text they had before.
            if (movie == null || movie.getTitle() == null) {
                return;
            }

            movieTitleTV.setText(movie.getTitle());
            tagline.setText(movie.getGenreForDisplay());

            // A new drawable is built on each bind; the corner radius, padding and margins below
            // are raw pixels, not dp.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(2);
            gradientDrawable.setColor(ContextCompat.getColor(view.getContext(), R.color.gray));
            tagline.setPadding(8, 8, 8, 8);
            tagline.setBackground(gradientDrawable);

            // Fresh wrap_content parameters replace the tag's own, adding a right margin of 16 and
            // a bottom margin of 10 pixels.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayoutParams.setMargins(0, 0, 16, 10);
            tagline.setLayoutParams(linearLayoutParams);

            // A year of 0 counts as unknown and hides the year line.
            if (movie.getYear() != 0) {
                String releaseDate = "Year: " + String.valueOf(movie.getYear());
                movieYearTV.setText(releaseDate);
            } else
                movieYearTV.setVisibility(View.GONE);

            // The check is on getCastAndCrew, but the text shown comes from the formatted form; a
            // null list leaves the earlier text in place.
            if (movie.getCastAndCrew() != null) {
                mDirectorTv.setText(movie.getCastAndCrewAsFormattedString());
            }

            // Duration is in milliseconds; 0 hides both the runtime text and its clock icon.
            if (movie.getDuration() != 0) {
                String runTime = millisecondsToHHMM(movie.getDuration());
                runtime.setText(runTime);
            } else {
                runtime.setVisibility(View.GONE);
                iv_duration.setVisibility(View.GONE);
            }

            // An empty string hides the view the same way null does.
            if (movie.getLanguagesForDisplay() != null && !movie.getLanguagesForDisplay().equals("")) {
                tv_language.setVisibility(View.VISIBLE);
                tv_language.setText(movie.getLanguagesForDisplay());
            } else
                tv_language.setVisibility(View.GONE);

            // The fixed "DESCRIPTION" label and the overview text are shown or hidden together.
            if (movie.getDescription() != null && !movie.getDescription().equals("")) {
                tv_description.setVisibility(View.VISIBLE);
                overview.setVisibility(View.VISIBLE);
                tv_description.setText("DESCRIPTION");
                overview.setText(movie.getDescription());
            } else {
                overview.setVisibility(View.GONE);
                tv_description.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Lists place autocomplete suggestions in a RecyclerView and resolves a tapped one into a full
 * Place. PlacesFilter calls searchPredictions on its worker thread, which waits on the Places SDK
 * and returns PlacePrediction rows. publishResults then swaps in the new predictions list and
 * refreshes the view. A row tap fetches the place's id, name, coordinates and address and hands
 * the result to PlaceSelectionListener, or shows an error toast.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlacesAutoAdapter extends RecyclerView.Adapter<PlacesAutoAdapter
		.PlaceViewHolder>
		implements Filterable
{

	private CharacterStyle boldStyle;
	private CharacterStyle normalStyle;
	/**
	 * Receives each fetched Place, so it must be set before rows can be tapped.
	 */
	PlaceSelectionListener listener;
	Context context;
	/**
	 * Backs getItemCount and binding; PlacesFilter replaces the whole list on the UI thread rather
	 * than editing it.
	 */
	ArrayList<PlacePrediction> predictions = new ArrayList<>();
	private final PlacesClient placesClient;

	public void setPlaceSelectionListener(PlaceSelectionListener listener) {
		this.listener = listener;
	}

	@Override
	public PlaceViewHolder onCreateViewHolder(ViewGroup parent,
	                                          int viewType)
	{

		LayoutInflater inflater = (LayoutInflater) this
				.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v =
				inflater.inflate(R.layout.place_recycler_item_layout,
						parent, false);

		return new PlaceViewHolder(v);
	}

	@Override
	public void
	onBindViewHolder(PlaceViewHolder holder, int position) {

		// Drops everything up to and including the first comma of the full text, so "Main St,
		// Springfield, IL" shows "Springfield, IL"; text with no comma is shown whole.
		holder.addressView.setText(predictions.get(position)
				.fullText
				.toString()

				.replaceFirst(".*?,", "").trim());

		holder.areaView.setText(predictions.get(position).primaryText);

	}

	@Override
	public Filter
	getFilter() {
		return new PlacesFilter(this);
	}

	@Override
	public int
	getItemCount() {
		return predictions.size();
	}

	public PlacesAutoAdapter
	(Context context) {

		this.context = context;

		boldStyle = new StyleSpan(Typeface.BOLD);
		normalStyle = new StyleSpan(Typeface.NORMAL);
		placesClient =
				Places.createClient(context);
	}

	/**
	 * Blocks for up to 60 seconds waiting for predictions, so it must run off the main thread,
	 * where Tasks.await throws; PlacesFilter.performFiltering supplies that thread.
	 */
	ArrayList<PlacePrediction> searchPredictions
			(CharSequence constraint) {

		ArrayList<PlacePrediction> resultList = new ArrayList<>();

		AutocompleteSessionToken token =
				AutocompleteSessionToken.newInstance();

		FindAutocompletePredictionsRequest request =
				FindAutocompletePredictionsRequest.builder()
						.setSessionToken(token)
						.setQuery(constraint.toString())
						.build();

		Task<FindAutocompletePredictionsResponse>
				autocompletePredictions =
				placesClient.findAutocompletePredictions(request);


		try {

			// A timeout, interruption or failure is only printed; an unfinished or failed task
			// fails the isSuccessful check below and leaves the list empty.
			Tasks.await(autocompletePredictions, 60,
					TimeUnit.SECONDS);

		} catch (ExecutionException | InterruptedException
				| TimeoutException e) {

			e.printStackTrace();
		}

		if (autocompletePredictions.isSuccessful()) {

			FindAutocompletePredictionsResponse findAutocompletePredictionsResponse =
					autocompletePredictions.getResult();

			if (findAutocompletePredictionsResponse != null) {

				for (AutocompletePrediction prediction :
						findAutocompletePredictionsResponse
								.getAutocompletePredictions()) {

					Log.i(PlacesAutoAdapter
							.class.getSimpleName(), prediction.getPlaceId());

					// Each prediction keeps its place id for the later fetch, plus its primary and
					// full text as plain strings.
					resultList.add(new PlacePrediction(prediction.getPlaceId(),
							prediction.getPrimaryText(normalStyle).toString(),
							prediction.getFullText(boldStyle).toString()));
				}
			}
		}

		return resultList;
	}

	/**
	 * One suggestion row: placeId feeds FetchPlaceRequest, primaryText feeds the area line and
	 * fullText feeds the address line.
	 */
	public class PlacePrediction {

		public CharSequence placeId;
		public CharSequence primaryText;
		public CharSequence fullText;

		PlacePrediction(CharSequence placeId, CharSequence primaryText,
		                CharSequence fullText)
		{

			this.placeId = placeId;
			this.primaryText = primaryText;
			this.fullText = fullText;
		}

		@Override
		public String toString()
		{
			return primaryText.toString();
		}
	}

	public class PlaceViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener {

		/**
		 * Gives the fetch listeners a path back to the adapter's context and selection listener.
		 */
		final PlacesAutoAdapter adapter = PlacesAutoAdapter.this;
		private TextView areaView;
		private TextView addressView;

		PlaceViewHolder(View v) {
			super(v);
			areaView = v.findViewById(R.id.place_area);
			addressView = v.findViewById(R.id.place_address);

			v.setOnClickListener(this);

		}

		@Override
		public void onClick(View v) {

			// getAdapterPosition is -1 while the layout is updating; such a tap is ignored.
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			PlacePrediction prediction = predictions.get(getAdapterPosition());

			// Only a click on a view with id place_item_view starts a fetch, and the holder
			// registers itself on the row root.
			if (v.getId() == R.id.place_item_view) {

				// Requests only id, name, coordinates and address, so other Place getters return
				// null on the result.
				final FetchPlaceRequest placeRequest =
						FetchPlaceRequest.builder(String.valueOf(prediction
								.placeId), Arrays.asList(Place.Field.ID,
								Place.Field.NAME, Place.Field.LAT_LNG,
								Place.Field.ADDRESS))
								.build();

				Task<FetchPlaceResponse> placeFetchTask =
						placesClient.fetchPlace(placeRequest);

				placeFetchTask.addOnSuccessListener(new PlaceFetchSuccessListener(this));
				placeFetchTask.addOnFailureListener(new PlaceFetchFailureListener(this));
			}
		}
	}

	public interface PlaceSelectionListener {

		void onPlaceSelected(Place place);
	}
}

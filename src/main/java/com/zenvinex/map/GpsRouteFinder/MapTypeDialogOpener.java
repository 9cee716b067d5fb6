/*
 * Opens a dialog for picking the Act_HomeMap map type. It highlights the row of the current type
 * and wires each of the four rows to a listener that sets that type and closes the dialog. A new
 * Dialog is built on each click.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.livestreetview.maps.gps.routefinder.R;

class MapTypeDialogOpener implements View.OnClickListener
{
    final Act_HomeMap map;


    MapTypeDialogOpener(Act_HomeMap map)
    {
        this.map = map;
    }

    @Override
    public void onClick(View v)
    {

        final Dialog dialog = new Dialog(map);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.map_type);
        // GoogleMap type constants run none 0, normal 1, satellite 2, terrain 3 and hybrid 4, so
        // subtracting 1 gives the row index: normal gives 0 and hybrid gives 3. Type none gives
        // -1, and no row is highlighted.
        int selectedId = (map.googleMap.getMapType() - 1);


        final LinearLayout normal =
                dialog.findViewById(R.id.rl_normal);
        final LinearLayout statelite =
                dialog.findViewById(R.id.rl_satellite);
        final LinearLayout terrain =
                dialog.findViewById(R.id.rl_terrain);
        final LinearLayout hybrid =
                dialog.findViewById(R.id.rl_hybrid);

        final TextView normal_check =
                dialog.findViewById(R.id.tv_normal);
        final TextView statelite_check =
                dialog.findViewById(R.id.tv_satellite);
        final TextView terrain_check =
                dialog.findViewById(R.id.tv_terrain);
        final TextView hybrid_check =
                dialog.findViewById(R.id.tv_hybrid);

        if (selectedId == 0)
        {
            normal_check.setBackgroundResource(R.color.solid_red);
        }
        else if (selectedId == 1)
        {
            statelite_check.setBackgroundResource(R.color.solid_red);
        }
        else if (selectedId == 2)
        {
            terrain_check.setBackgroundResource(R.color.solid_red);
        }
        else if (selectedId == 3)
        {
            hybrid_check.setBackgroundResource(R.color.solid_red);
        }

        // Each listener gets the opener, through which it reaches the Act_HomeMap map and button,
        // plus the dialog it must dismiss.
        normal.setOnClickListener(new NormalTypeListener(this, dialog));

        statelite.setOnClickListener(new SatelliteModeClickListener(this, dialog));
        terrain.setOnClickListener(new TerrainTypeListener(this, dialog));
        hybrid.setOnClickListener(new HybridTypeListener(this, dialog));


        dialog.show();
    }
}

/*
 * Shows a Baidu map centred on a latitude and longitude passed in the launching Intent, with a
 * marker at that point. onCreate reads the extras and sets the map status at zoom 15.
 * moveToLocation then adds the marker and animates to the same point. The activity forwards its
 * pause, resume and destroy calls to the MapView.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

public class MapActivity extends Activity {

    //显示地图
    private MapView       mapView;
    private BaiduMap      map;
    private LatLng        location;
    /**
     * Replaced on every addMarker call, so only the icon loaded last is kept here.
     */
    private BitmapDescriptor markerIcon;



    /**
     * 跳转到位置
     */
    private void moveToLocation(LatLng location) {
        addMarker(location);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(location);
        map.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 添加位置图标
     */
    private void addMarker(LatLng location) {
        // Each call loads the icon again and adds a new overlay; markers added earlier stay on the
        // map.
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(markerIcon);
        map.addOverlay(markerOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map_view);

        mapView = (MapView) findViewById(R.id.bmapView);

        map = mapView.getMap();

        map.setMapType(BaiduMap.MAP_TYPE_NORMAL); // 设置为普通地图

        // A missing extra defaults to 0.0, so a launch without coordinates centres the map on
        // latitude 0, longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        double longitude = getIntent().getDoubleExtra("longitude", 0.0);

        location = new LatLng(latitude, longitude);

        // The zoom is set here; the later newLatLng update in moveToLocation only moves the
        // centre, so zoom 15 is kept.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(location, 15f);

        map.setMapStatus(mapStatusUpdate);

        // 标记位置
        moveToLocation(location);

        // Registers this screen in the application-wide activity list.
        LuximApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed after the activity's own onDestroy has run.
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}

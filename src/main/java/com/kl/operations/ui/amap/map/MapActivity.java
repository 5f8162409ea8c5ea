/*
 * Lets the user pick a point on an AMap 2D map and hands it back to the calling screen as an
 * address. At startup it reads optional Latitude and Longitude strings from the intent, prepares
 * the map and the address list, attaches the listeners and starts the location client. The first
 * location callback stops the client, stores the fix, and centres the map on either the passed
 * coordinates or the fix, while a nearby POI search fills the list. Later map drags
 * reverse-geocode the camera centre, while list taps and search-tip picks move the camera and a
 * second marker. The confirm button returns the chosen list entry through setResult. Both the POI
 * callback and the reverse-geocode callback rewrite the shared list mList, putting the selected
 * point first when one exists.
 */
package com.kl.operations.ui.amap.map;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.ui.amap.map.contract.MapContract;
import com.kl.operations.ui.amap.map.presenter.MapPresenter;
import com.kl.operations.ui.amap.map.utils.DataConversionUtils;
import com.kl.operations.ui.amap.map.utils.OnItemClickLisenter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点：定位、周边 poi 搜索、输入提示，确定后返回选中的地址
 */

public class MapActivity extends BaseMvpActivity<MapPresenter> implements MapContract.View, Inputtips.InputtipsListener {

    /**
     * Views injected by ButterKnife from the layout given by getLayoutId; the annotated ids of
     * back, bt_sure, iv_location and search_edit_delete also route clicks into onViewClicked.
     */
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.guideline)
    Guideline guideline;

    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.guideline5)
    Guideline guideline5;
    /**
     * Pin drawn over the map centre; it bounces through mTransAnimator after each drag-triggered
     * address lookup.
     */
    @BindView(R.id.iv_center_location)
    ImageView ivCenterLocation;
    @BindView(R.id.search_edit_delete)
    ImageView buttonDelete;
    /**
     * Every text change sends an input-tip request, and its dropdown shows the names built in
     * onGetInputtips.
     */
    @BindView(R.id.search_edit_text)
    AutoCompleteTextView inputText;

    private UiSettings mUiSettings;//定义一个UiSettings对象
    private AMap mAMap;
    private AddressAdapter mAddressAdapter;
    private ObjectAnimator mTransAnimator;// 中心图标上下跳动的平移动画

    private AMapLocationListener mAMapLocationListener;
    private Marker mLocationGpsMarker;//默认标记，标记当前位置
    private Marker mSelectByListMarker;//列表选择显示的位子

    /**
     * Last fix with error code 0; stays null until then. It gates the drag lookup, and on confirm
     * it fills in province, city and district when those are empty.
     */
    private AMapLocation location;

    /**
     * Read by moveMapCamera and refreshed from the camera after each user drag, so later
     * programmatic moves keep the zoom the user chose.
     */
    private float zoom = 14;//当前地图的级别 默认14级

    private Gson gson;
    /**
     * Programmatic moves set this to false so the camera-finish they cause does not start a
     * lookup; that finish then sets it back to true, so the next user drag does.
     */
    private boolean isSearchData = false;//地图拖拽是否重新搜索地址,true搜索，false不进行搜索

    private PoiSearch mPoiSearch;
    /**
     * Latest POI query; results whose query does not equal it are ignored, so an older async
     * response cannot overwrite a newer one.
     */
    private PoiSearch.Query mQuery;
    private onPoiSearchLintener mOnPoiSearchListener;//poi地址搜索监听
    /**
     * Backs mAddressAdapter; rebuilt by both search callbacks, with the user-selected point at
     * index 0 when there is one.
     */
    private List<PoiItem> mList;//poi返回的地址列表
    private PoiItem userSelectPoiItem;//用户选择的地址

    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;// 地址或坐标转换监听

    /**
     * Set from each successful reverse geocode and sent back on confirm.
     */
    private String strProvince;
    private String strCity;
    private String strDirect;

    private AMapLocationClient locationClient = null;
    /**
     * Empty option object that startLocation installs on the client on every call.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    /**
     * Tips from the last successful input-tip response, keeping only those with a point; the
     * dropdown click handler looks entries up here by name.
     */
    List<Tip> list_tip = new ArrayList<>();
    /**
     * Coordinates passed in by the caller, empty when absent; when both are non-empty, the
     * location callback centres on them instead of on the fix.
     */
    String strLat = "";
    String strLng = "";
    Bundle extras;

    @Override
    public void initView() {
        extras = getIntent().getExtras();
        if (extras != null) {
            strLat = extras.getString("Latitude", "");
            strLng = extras.getString("Longitude", "");
        }
        Log.d("longer", "initView:当前经纬度： " + strLat + " >>>" + strLng);
        // initDatas must run before initListener because the listeners use mAMap and
        // mAddressAdapter. startLocation comes last so that mAMapLocationListener exists when
        // initLocation hands it to the new client.
        initDatas(savedInstanceState);
        initListener();
        startLocation();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Forwards the save to the MapView so it can keep its own state.
        map.onSaveInstanceState(outState);
    }

    private void initDatas(Bundle savedInstanceState) {

        // The map is fetched only after the MapView's onCreate, and all UI settings and listeners
        // are applied to that instance.
        map.onCreate(savedInstanceState);// 创建地图
        mAMap = map.getMap();
        //地图相关功能设置
        mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false); //隐藏定位按钮
        mUiSettings.setScaleControlsEnabled(true);//显示比例尺
        mAMap.setMyLocationEnabled(false);// 关闭定位图层


        mList = new ArrayList<>();

        mAddressAdapter = new AddressAdapter(this, mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAddressAdapter);


        gson = new Gson();

        // Moves the centre pin up 80 pixels and back down over 800 ms, a single bounce per start.
        mTransAnimator = ObjectAnimator.ofFloat(ivCenterLocation, "translationY", 0f, -80f, 0f);
        mTransAnimator.setDuration(800);
    }

    private void initListener() {

        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //地图拖动时候调用方法，不执行任何事
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //地图拖动完成时执行方法，地图刷新搜索地址
                if (location != null && cameraPosition != null && isSearchData) {//如果开启自动搜索地址

                    ivLocation.setImageResource(R.mipmap.location_gps_black);
                    // Keeps the user's zoom for later moveMapCamera calls.
                    zoom = cameraPosition.zoom;
                    // The list marker is hidden because the centre pin now marks the chosen point.
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker.setVisible(false);
                    }

                    getAddressInfoByLatLong(cameraPosition.target.latitude, cameraPosition.target.longitude);

                    startTransAnimator();

                }
                if (!isSearchData)
                    isSearchData = true;
            }
        });

        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map turns searching on, so the next camera finish looks up its
                // centre.
                isSearchData = true;//单击地图开始搜索位置数据
            }
        });

        mOnPoiSearchListener = new onPoiSearchLintener();

        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {

                // On success the list is rebuilt from the reverse geocode: the converted centre
                // point goes at index 0, followed by the surrounding POIs. Province, city and
                // district are kept for the confirm step.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (regeocodeResult != null) {

                        userSelectPoiItem = DataConversionUtils.changeToPoiItem(regeocodeResult);//地图选取的地址

                        if (mList != null)
                            mList.clear();

                        strProvince = regeocodeResult.getRegeocodeAddress().getProvince();
                        strCity = regeocodeResult.getRegeocodeAddress().getCity();
                        strDirect = regeocodeResult.getRegeocodeAddress().getDistrict();
                        mList.addAll(regeocodeResult.getRegeocodeAddress().getPois());//周边的poi

                        if (userSelectPoiItem != null)
                            mList.add(0, userSelectPoiItem);//地图选取的地址放在首位

                        mAddressAdapter.setList(mList);

                        // Scrolls back to the top so the newly selected point at index 0 is
                        // visible.
                        recyclerview.smoothScrollToPosition(0);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

            }
        };

        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    try {
                        // Stops the client on the first callback, success or not, so each
                        // startLocation yields at most one fix.
                        stopLocation();
                        if (aMapLocation.getErrorCode() == 0) {
                            location = aMapLocation;
                            // Stores the successful fix as JSON under "locationInfo" in shared
                            // preferences.
                            SharedPreferencesUtil.getInstance(MapActivity.this).putSP("locationInfo", gson.toJson(location));

                            // Passed-in coordinates take priority over the device fix for the
                            // initial centre and search.
                            if (!TextUtils.isEmpty(strLat) && !TextUtils.isEmpty(strLng)) {
                                toLocationSucess(Double.parseDouble(strLat), Double.parseDouble(strLng));
                            } else {
                                doWhenLocationSucess();
                            }
                        } else {
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                            // On a failed fix the passed coordinates are still used when present;
                            // otherwise location stays null, and the location button retries.
                            if (!TextUtils.isEmpty(strLat) && !TextUtils.isEmpty(strLng)) {
                                toLocationSucess(Double.parseDouble(strLat), Double.parseDouble(strLng));
                            }
                        }
                    } catch (Exception e) {
                        // Catches any exception, including a NumberFormatException from
                        // parseDouble on malformed coordinates, and only prints it.
                        e.printStackTrace();
                    }
                }
            }
        };

        mAddressAdapter.setOnItemClickLisenter(new OnItemClickLisenter() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Clears the flag so this camera move does not reverse-geocode and replace the
                    // list the user is picking from.
                    isSearchData = false;
                    ivLocation.setImageResource(R.mipmap.location_gps_black);
                    moveMapCamera(mList.get(position).getLatLonPoint().getLatitude(), mList.get(position).getLatLonPoint().getLongitude());
                    refleshSelectByListMark(mList.get(position).getLatLonPoint().getLatitude(), mList.get(position).getLatLonPoint().getLongitude());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //输入框输入改变
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the delete button and sends no tip request.
                if (s == null || s.length() == 0)
                    buttonDelete.setVisibility(View.GONE);
                else {
                    buttonDelete.setVisibility(View.VISIBLE);
                    String newText = inputText.getText().toString();
                    // Uses the full current text as the keyword with an empty city string and city
                    // limiting turned on.
                    InputtipsQuery inputTips = new InputtipsQuery(newText, "");
                    inputTips.setCityLimit(true);//限制在当前城市
                    Inputtips inputTip = new Inputtips(MapActivity.this,
                            inputTips);
                    inputTip.setInputtipsListener(MapActivity.this);
                    // The request is asynchronous; the answer arrives in onGetInputtips.
                    inputTip.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //AutoCompleteTextView输入框下拉列表项设置点击监听
        inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only tips that have a point reach list_tip (see onGetInputtips). The dropdown may
                // be filtered, so the picked name is looked up in list_tip.
                if (list_tip.size() != 0) {
                    // The dropdown may be filtered, so its position is remapped by name. For
                    // example, with list_tip names [A, B, C] and the dropdown showing only [C],
                    // tapping position 0 gives "C", which maps to index 2.
                    position = indexOfTip(String.valueOf(parent.getItemAtPosition(position)));
                    if (position < 0)
                        return;

                    if (list_tip.get(position).getPoint() == null) {
                        ToastUtil.showToast(MapActivity.this, "请输入较精确的地址");
                        return;
                    }

                    // The search flag is left unchanged here, so if it is true, the camera finish
                    // from this move also runs a reverse geocode.
                    ivLocation.setImageResource(R.mipmap.location_gps_black);
                    moveMapCamera(list_tip.get(position).getPoint().getLatitude(), list_tip.get(position).getPoint().getLongitude());
                    refleshSelectByListMark(list_tip.get(position).getPoint().getLatitude(), list_tip.get(position).getPoint().getLongitude());
                }
            }
        });

    }

    /**
     * Linear scan that returns the index of the first tip whose name equals the given one, so
     * duplicate names resolve to the earliest entry; returns -1 when nothing matches.
     */
    private int indexOfTip(String name) {
        for (int i = 0; i < list_tip.size(); i++) {
            if (TextUtils.equals(list_tip.get(i).getName(), name))
                return i;
        }
        return -1;
    }

    /**
     * 逆地理编码查询
     */
    private void getAddressInfoByLatLong(double lat, double lng) {
        // Asks for the address within 3000 metres of the point in AMap coordinates; the result
        // goes to mOnGeocodeSearchListener.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 3000,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }

    /**
     * Starts only when not already running, so quick repeated drags do not restart a bounce
     * midway.
     */
    private void startTransAnimator() {
        if (mTransAnimator != null) {
            if (!mTransAnimator.isRunning())
                mTransAnimator.start();
        }
    }

    @OnClick({R.id.back, R.id.bt_sure, R.id.iv_location,R.id.search_edit_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure://确定，返回选中的地址
                // Nothing is returned while the list is empty.
                if (mList != null && mList.size() > 0 && mAddressAdapter != null) {

                    // Clamps the adapter's selection into range. For example, with 5 items a
                    // selection of 7 becomes 4 and a selection of -1 becomes 0.
                    int selectPositon = mAddressAdapter.getSelectPositon();
                    if (selectPositon < 0) //防止越界问题
                        selectPositon = 0;
                    if (selectPositon >= mList.size())
                        selectPositon = mList.size() - 1;

                    PoiItem tempPoiItem = mList.get(selectPositon);//列表选中的地址

                    //省市区为空时用定位结果补全
                    if (TextUtils.isEmpty(strProvince) && location != null)
                        strProvince = location.getProvince();
                    if (TextUtils.isEmpty(strCity) && location != null)
                        strCity = location.getCity();
                    if (TextUtils.isEmpty(strDirect) && location != null)
                        strDirect = location.getDistrict();
                    //拼接地址标题
                    StringBuffer titleBuf = new StringBuffer();
                    if (tempPoiItem.getProvinceName() != null) titleBuf.append(tempPoiItem.getProvinceName());
                    if (tempPoiItem.getCityName() != null) titleBuf.append(tempPoiItem.getCityName());
                    if (tempPoiItem.getAdName() != null) titleBuf.append(tempPoiItem.getAdName());
                    if (tempPoiItem.getSnippet() != null) titleBuf.append(tempPoiItem.getSnippet());//街道门牌号信息

                    Intent intent = new Intent();
                    intent.putExtra("title", titleBuf.toString());
                    intent.putExtra("province_name", strProvince);
                    intent.putExtra("city_name", strCity);
                    intent.putExtra("ad_name", strDirect);
                    // Coordinates are sent as strings by concatenating them with an empty string.
                    intent.putExtra("lat", tempPoiItem.getLatLonPoint().getLatitude() + "");
                    intent.putExtra("lng", tempPoiItem.getLatLonPoint().getLongitude() + "");
                    intent.putExtra("ad_name", strDirect);
                    // Result code 1 carries the intent back to the caller, then the screen closes.
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.search_edit_delete://删除输入框中的文字
                inputText.setText("");
                break;
            case R.id.iv_location://回到定位的位置，未定位成功时重新定位
                // A green icon shows the map is on the current location; every other move sets it
                // back to black.
                ivLocation.setImageResource(R.mipmap.location_gps_green);
                if (mSelectByListMarker != null)
                    mSelectByListMarker.setVisible(false);
                // With no fix yet, location is requested again; otherwise the map recentres on the
                // stored fix.
                if (location == null)
                    startLocation();//重新定位，防止第一次定位失败，重新定位一次
                else
                    doWhenLocationSucess();
                break;
        }
    }

    private void stopLocation(){
        // 停止定位
        if(locationClient!=null)
        locationClient.stopLocation();
    }

    private void doWhenLocationSucess() {
        // Turns searching off for this programmatic move, makes the fix the selected item so a
        // refresh puts it at index 0, and searches around the fix using its city.
        isSearchData = false;
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        doSearchQuery(true, "", location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
        moveMapCamera(location.getLatitude(), location.getLongitude());
        refleshLocationMark(location.getLatitude(), location.getLongitude());
    }

    /**
     * Searches around the given point with an empty city string. userSelectPoiItem is left as it
     * is, so on first load the list holds only search results.
     */
    private void toLocationSucess(double Lat, double Lng) {
        doSearchQuery(true, "", "", new LatLonPoint(Lat, Lng));
        moveMapCamera(Lat, Lng);
        refleshLocationMark(Lat, Lng);
    }

    /**
     * 开始进行poi搜索
     **/
    protected void doSearchQuery(boolean isRefleshData, String keyWord, String city, LatLonPoint latLonPoint) {
        // Refresh calls go back to page 0, and other calls advance one page until the count from
        // the last result is passed. Before any result the count is 0, so only page 0 runs; with a
        // count of 3, pages 1, 2 and 3 run and page 4 returns early.
        mQuery = new PoiSearch.Query(keyWord, "", city);
        mQuery.setPageSize(30);//设置每页最多返回多少条poiitem
        if (isRefleshData)
            searchNowPageNum = 0;
        else
            searchNowPageNum++;

        if (searchNowPageNum > searchAllPageNum) //超过总页数不再搜索
            return;

        mQuery.setPageNum(searchNowPageNum);//设置查询页码，从第0页开始
        mPoiSearch = new PoiSearch(this, mQuery);
        // Tells the shared listener whether this response should replace the list or append to it.
        mOnPoiSearchListener.IsReflsh(isRefleshData);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        if (latLonPoint != null)
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));
        mPoiSearch.searchPOIAsyn();//异步搜索
    }

    private int searchNowPageNum;
    private int searchAllPageNum;

    /**
     * Single listener reused by every POI search. Its refresh flag, set just before each request,
     * decides whether results replace the list or are appended to it.
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {
        private boolean isReflsh;

        public void IsReflsh(boolean isReflsh) {
            this.isReflsh = isReflsh;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null && poiResult.getQuery() != null) {
                    // The page count is stored before the query check, so even an ignored response
                    // updates the paging limit used by doSearchQuery.
                    searchAllPageNum = poiResult.getPageCount();

                    if (poiResult.getQuery().equals(mQuery)) {
                        // A refresh clears the list and puts the current selected point back
                        // first, so page 0 starts from a clean list.
                        if (isReflsh) {//刷新列表，直接清除原有的

                            if (mList != null) {
                                mList.clear();
                                if (userSelectPoiItem != null)
                                    mList.add(0, userSelectPoiItem);//加入选中的第一条
                            }
                        }
                        // Non-refresh pages are appended after the existing entries.
                        mList.addAll(poiResult.getPois());

                        if (mAddressAdapter != null) {
                            mAddressAdapter.setList(mList);

                            recyclerview.smoothScrollToPosition(0);
                        }

                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

        }
    }

    /**
     * Animates to the point using the current zoom field; it does nothing before the map exists.
     */
    private void moveMapCamera(double Lat, double Lng) {
        if (mAMap != null) {
            mAMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(Lat, Lng), zoom));
        }

    }

    /**
     * Creates the location marker on first use and afterwards only moves it, so only one such
     * marker ever exists.
     */
    private void refleshLocationMark(double Lat, double Lng) {
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(Lat, Lng))
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .draggable(true));

        }
        mLocationGpsMarker.setPosition(new LatLng(Lat, Lng));
        mAMap.invalidate();
    }

    /**
     * Same lazy single marker for list and tip picks; it is made visible again after drags or the
     * location button have hidden it.
     */
    private void refleshSelectByListMark(double Lat, double Lng) {
        if (mSelectByListMarker == null) {
            mSelectByListMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(Lat, Lng))
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .draggable(true));

        }
        mSelectByListMarker.setPosition(new LatLng(Lat, Lng));
        if (!mSelectByListMarker.isVisible())
            mSelectByListMarker.setVisible(true);
        mAMap.invalidate();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);
        }

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a high-accuracy, continuous option with a 2-second interval, a 30-second network
        // timeout, address data, wifi scanning and mock locations allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(2000);//定位间隔2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(false);//持续定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求使用HTTP协议
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setMockEnable(true);//允许模拟位置
        return mOption;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // initLocation creates the client only on the first call; every call then installs
        // locationOption before starting.
        initLocation();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Keeps only tips that have a point and mirrors them into list_tip, so the names list
        // stays index-aligned with list_tip.
        if (rCode == AMapException.CODE_AMAP_SUCCESS){// 正确返回
            List<Tip> listTemp = new ArrayList<>();
            for (int i = 0;i<list.size();i++){
                if (list.get(i).getPoint()!= null){
                    listTemp.add(list.get(i));
                }
            }
            list.clear();
            list.addAll(listTemp);
            listTemp.clear();
            list_tip.clear();
            list_tip.addAll(list);
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                Log.i("Amap", "匹配到的tips 有 " + list.get(i).getName()+
                        "坐标："+list.get(i).getPoint().getLatitude() + " -- "+ list.get(i).getPoint().getLongitude());
                listString.add(list.get(i).getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    getApplicationContext(),
                    android.R.layout.simple_list_item_1, listString);
            // A new adapter is set on each response, replacing the previous dropdown contents.
            inputText.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            Log.e("Amap", "search input tips error i = " + rCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops location, then releases the MapView and the location client.
        super.onDestroy();
        stopLocation();
        if (map != null)
            map.onDestroy();

        if (mPoiSearch != null)
            mPoiSearch = null;
        if (gson != null)
            gson = null;
        if (locationClient != null)
            locationClient.onDestroy();
    }

}

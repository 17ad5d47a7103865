/*
 * Shows a three-level province, city and area picker and reports the chosen names. showPickerView
 * first fills three parallel option lists from the province.json asset via initJsonData and
 * parseData. It then builds the picker on those lists and shows it. On confirm, the selected
 * indices are mapped back to names through the same lists and passed to the caller's listener.
 */
package com.beldenex.app.member.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.beldenex.app.common.io.FileUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@Deprecated
public class CitySelectUtils {

    /**
     * Level one: one province name per index i.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Level two: entry i holds the city names of province i, so its indices must line up with
     * options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Level three: entry [i][c] holds the area names of city c in province i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private CitySelectUtils() {
    }

    /**
     * Returns a new object on every call rather than a shared one, so each caller starts with
     * empty lists.
     */
    public static CitySelectUtils getInstance() {
        return new CitySelectUtils();
    }


    public interface OnCitySelectListener {
        void onOptionsSelect(String province, String city, String region);
    }

    public void showPickerView(Context mContext, OnCitySelectListener listener) {// 弹出选择器

        // The lists must be filled before setPicker below; initJsonData only appends to them and
        // never clears them.
        initJsonData(mContext);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "";
                // Each level stays an empty string when its list is empty, for example when
                // parsing failed and no provinces were loaded.
                if (CitySelectUtils.this.options1Items.size() > 0) {
                    province = CitySelectUtils.this.options1Items.get(options1);
                }

                String city = "";
                if (CitySelectUtils.this.options2Items.size() > 0
                        && CitySelectUtils.this.options2Items.get(options1).size() > 0) {
                    city = CitySelectUtils.this.options2Items.get(options1).get(option2);
                }

                String region = "";
                if (CitySelectUtils.this.options2Items.size() > 0
                        && CitySelectUtils.this.options3Items.get(options1).size() > 0
                        && CitySelectUtils.this.options3Items.get(options1).get(option2).size() > 0) {
                    region = CitySelectUtils.this.options3Items.get(options1).get(option2).get(options3);
                }

                listener.onOptionsSelect(province, city, region);
            }
        }).setTitleText("选择地区")
                .setDividerColor(Color.parseColor("#C4C4C4"))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitText("完成")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentTextSize(20)//设置滚轮文字大小
                .build();

        // The province, city and district levels are handed to the picker.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据
        pvOptions.show();
    }

    private void initJsonData(Context mContext) {//解析数据

        // An unreadable or malformed file yields an empty list here, leaving all three levels
        // empty.
        ArrayList<JsonBean> jsonBean = parseData(FileUtil.readAssets("province.json", mContext));//用Gson 转成实体
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1Items.add(jsonBean.get(i).getName());//省份

            //该省的城市数组（如果为直辖市或特别行政区，只添加一个）
            ArrayList<String> province_AreaList = new ArrayList<>();

            //该省的城市区域列表（第三级）
            ArrayList<ArrayList<String>> province_AreaList2 = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();

                province_AreaList.add(cityName);//该省份的城市列表（第二级）

                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有区域列表
                cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());//装载城市区域

                //该省的城市区域列表
                province_AreaList2.add(cityAreaList);

            }

            // Both per-province lists are added in the same iteration, so options2Items and
            // options3Items stay index-aligned with options1Items.
            options2Items.add(province_AreaList);
            options3Items.add(province_AreaList2);//省份对应城市级别的列表
        }
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Parsed with org.json first; each element is then re-serialized to a string for Gson
            // to map onto JsonBean.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                //遍历jsonArray数组，把每一个对象转成json对象
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // A failure is only printed. Provinces converted before it stay in the returned list,
            // so the result may be partial or empty.
            e.printStackTrace();
        }
        return detail;
    }
}

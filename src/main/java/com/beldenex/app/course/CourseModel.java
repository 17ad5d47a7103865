/*
 * One dated course group from the list endpoint: a time label plus entries, each pinned when isTop
 * is nonzero.
 */
package com.beldenex.app.course;

import com.beldenex.app.common.bean.BaseBean;

import java.util.List;

public class CourseModel extends BaseBean {
    public String time;
    public List<CourseContent> courseContent;

    public static class CourseContent {
        public String img;
        public String link;
        public int isTop;
        public String title;
    }
}

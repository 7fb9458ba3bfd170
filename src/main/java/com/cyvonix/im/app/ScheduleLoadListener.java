/*
 * Takes a schedule response, groups its schedules by reminder day in the fragment's schedulesByDay
 * map and saves each one through the fragment's scheduleDao. Volley calls onResponse, which casts
 * the response to ScheduleResponse and hands it to loadSchedules. After the loop the fragment
 * redraws its groups and marks the schedule days for selectedDate, whether or not any save failed.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.ScheduleResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.DateUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class ScheduleLoadListener implements Response.Listener {
    private final LoadingDialog dialog;
    final ScheduleListFragment fragment;
    
    ScheduleLoadListener(ScheduleListFragment scheduleListFragment, LoadingDialog dialog) {
        fragment = scheduleListFragment;

        this.dialog = dialog;
    }
    
    public void loadSchedules(ScheduleResponse response) {
        dialog.dismiss();
        try {
            // Holds only the first save failure, so one failing row does not stop the remaining
            // schedules from being saved.
            SQLException saveError = null;
            List<BSchedule> list = response.getSchedules();
            if (list != null && list.size() > 0) {
                for (BSchedule bSchedule : list) {
                    // The map key is the reminder date as yyyy-MM-dd; two schedules reminding on
                    // the same date end up in one list under that key.
                    String day = DateUtil.formatDate(bSchedule.getRemindDate(), "yyyy-MM-dd");
                    List<BSchedule> schedules = fragment.schedulesByDay.get(day);
                    // A list is created on first use of a day; this method never clears the map,
                    // so schedules from earlier calls stay in it and new ones are appended.
                    if (schedules == null) {
                        schedules = new ArrayList<BSchedule>();
                        fragment.schedulesByDay.put(day, schedules);
                    }
                    schedules.add(bSchedule);

                    try {
                        fragment.scheduleDao.createOrUpdate(bSchedule);
                    } catch (SQLException e) {
                        if (saveError == null) {
                            saveError = e;
                        }
                    }
                }
            }
            fragment.refreshGroups();
            fragment.markScheduleDays(fragment.selectedDate);
            if (saveError != null) {
                throw saveError;
            }
        } catch (SQLException e) {
            // A failed save is reported here after the remaining schedules are saved and the
            // groups are redrawn.
            e.printStackTrace();
        }
    }
    
    @Override
    public void onResponse(Object response) {
        this.loadSchedules((ScheduleResponse)response);
    }
}

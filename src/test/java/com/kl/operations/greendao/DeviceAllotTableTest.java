package com.kl.operations.greendao;

import com.kl.operations.bean.dao.DeviceAllotBean;
import com.kl.operations.greendao.gen.DeviceAllotBeanDao;
import com.kl.operations.utils.DaoSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The allocation list kept in the DEVICE_ALLOT_BEAN table until it is submitted. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAllotTableTest {

    @Test
    public void devicesAreStoredReadAndDeleted() {
        DeviceAllotBeanDao dao = DaoSessionManager.getInstace().getDaoSession(RuntimeEnvironment.getApplication()).getDeviceAllotBeanDao();
        dao.insert(new DeviceAllotBean(null, "D100", "6"));
        dao.insert(new DeviceAllotBean(null, "D200", "POWER_BANK"));
        List<DeviceAllotBean> all = dao.loadAll();
        assertEquals(2, all.size());
        assertEquals("D200", all.get(1).getDeviceId());
        assertEquals("POWER_BANK", all.get(1).getDeviceType());

        dao.delete(all.get(0));
        assertEquals("D200", dao.loadAll().get(0).getDeviceId());
        dao.deleteAll();
        assertEquals(0, dao.loadAll().size());
    }
}

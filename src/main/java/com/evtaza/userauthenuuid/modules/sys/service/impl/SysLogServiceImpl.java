/*
 * Pages the system log with an optional keyword search over user name and operation.
 */
package com.evtaza.userauthenuuid.modules.sys.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.core.utils.Query;
import com.evtaza.userauthenuuid.modules.sys.dao.SysLogDao;
import com.evtaza.userauthenuuid.modules.sys.entity.SysLogEntity;
import com.evtaza.userauthenuuid.modules.sys.service.SysLogService;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 系统日志
 */
@Service("sysLogService")
public class SysLogServiceImpl extends ServiceImpl<SysLogDao, SysLogEntity> implements SysLogService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		String key = (String) params.get("key");
		EntityWrapper<SysLogEntity> wrapper = new EntityWrapper<>();
		if (StringUtils.hasText(key)) {
			// A row is kept if either username or operation contains the keyword. With no text the
			// wrapper gets no condition, and every row is paged.
			wrapper.like("username", key).or().like("operation", key);
		}
		//最新的在前
		wrapper.orderBy("id", false);
		// orderBy with false sorts by id descending, so page 1 holds the highest ids; the log
		// controller test reads data[0] as the latest call.
		Page<SysLogEntity> page = this.selectPage(new Query<SysLogEntity>(params).getPage(), wrapper);
		return new PageUtils(page);
	}
}

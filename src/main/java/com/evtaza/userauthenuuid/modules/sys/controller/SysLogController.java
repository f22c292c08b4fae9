/*
 * Provides a single read-only endpoint that pages through system log records and returns them as
 * LayUI table JSON.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import com.evtaza.core.utils.LayUiDataUtils;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.service.SysLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统日志
 */
@RestController
@RequestMapping("/sys/log")
@Api(tags = "日志接口")
public class SysLogController {
    @Autowired
    private SysLogService sysLogService;

    /**
     * 列表
     */
    @GetMapping
    @ApiOperation("列表")
    public String list(@RequestParam Map<String, Object> params) {
        // Query parameters such as paging fields go straight to the service; the page is reshaped
        // into LayUI's format and returned as a string rather than wrapped in R.
        PageUtils page = sysLogService.queryPage(params);
        return LayUiDataUtils.converPageJsonObjForLayUi(page).toString();
    }

}

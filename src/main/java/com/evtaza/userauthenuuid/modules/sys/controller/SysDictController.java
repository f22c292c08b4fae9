/*
 * Exposes lookup and CRUD endpoints for dictionary entries, each grouped by type and pairing an
 * integer key with a value. Writes are validated against the add or update validation group and
 * stamped with a create or update date before the service persists them. Reads return either
 * LayUI-formatted pages or R-wrapped results.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import com.evtaza.core.utils.DateUtils;
import com.evtaza.core.utils.LayUiDataUtils;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.core.utils.R;
import com.evtaza.core.validator.ValidatorUtils;
import com.evtaza.core.validator.group.AddGroup;
import com.evtaza.core.validator.group.UpdateGroup;
import com.evtaza.userauthenuuid.common.annotation.SysLog;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDictEntity;
import com.evtaza.userauthenuuid.modules.sys.service.SysDictService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据字典表
 */
@RestController
@RequestMapping("market/sysdict")
@Api(tags = "数据字典表")
public class SysDictController extends BaseController {
    @Autowired
    private SysDictService sysDictService;

    /**
     * 列表
     */
    @GetMapping
    @ApiOperation("列表")
    public String list(@RequestParam Map<String, Object> params) {
        // Request parameters pass unchanged to the service, which decides paging and filtering;
        // the page is then converted to LayUI's table JSON.
        PageUtils page = sysDictService.queryPage(params);

        return LayUiDataUtils.converPageJsonObjForLayUi(page).toString();
    }

    /**
     * 获取字典信息
     *
     * @param type
     * @return
     */
    @GetMapping("dicts/{type}")
    @ApiOperation("获取字典信息")
    public R getDictInfoByKey(@PathVariable("type") String type) {
        // Looks up entries by type alone; the path segment is a type, not an entry key.
        List<SysDictEntity> dicts = sysDictService.getDictInfoByKey(type);
        return R.ok().put("dicts", dicts);
    }

    /**
     * 获取字典中key对应的value值
     * @param type
     * @param key
     * @return
     */
    @GetMapping("getDictValueByKey/{type}/{key}")
    @ApiOperation("获取字典中key对应的value值")
    public R getDictValueByKey(@PathVariable("type") String type, @PathVariable("key") Integer key) {
        // The probe entity carries only type and key, and the service resolves the value from
        // those two fields. The key path segment must parse as an Integer, or Spring rejects the
        // request before this method runs.
        SysDictEntity entity = new SysDictEntity();
        entity.setType(type);
        entity.setKey(key);
        String value = sysDictService.getDictValue(entity);
        return R.ok().put("value", value);
    }

    /**
     * 信息
     */
    @GetMapping("/{id}")
    @ApiOperation("信息")
    public R info(@PathVariable("id") String id) {
        SysDictEntity sysDict = sysDictService.selectById(id);

        return R.ok().put("sysDict", sysDict);
    }

    /**
     * 保存
     */
    @SysLog("保存字典")
    @PostMapping
    @ApiOperation("保存字典")
    public R save(@RequestBody SysDictEntity sysDict) {
        // Validation comes before stamping and insert, so the create date is never part of what
        // the AddGroup rules check.
        ValidatorUtils.validateEntity(sysDict, AddGroup.class);
        sysDict.setCreatedate(DateUtils.getDate());
        sysDictService.insert(sysDict);
        return R.ok();
    }

    /**
     * 修改
     */
    @SysLog("修改字典")
    @PutMapping
    @ApiOperation("修改字典")
    public R update(@RequestBody SysDictEntity sysDict) {
        // Same order as save, but with UpdateGroup rules, and only the update date is stamped.
        ValidatorUtils.validateEntity(sysDict, UpdateGroup.class);
        sysDict.setUpdatedate(DateUtils.getDate());
        sysDictService.updateById(sysDict);
        return R.ok();
    }

    /**
     * 删除
     */
    @SysLog("删除字典")
    @DeleteMapping
    @ApiOperation("删除字典")
    public R delete(@RequestBody Integer[] ids) {
        // Ids here are Integers, unlike the String ids used to delete departments; the body is a
        // JSON array such as [3,4].
        sysDictService.deleteBatchIds(Arrays.asList(ids));

        return R.ok();
    }

}

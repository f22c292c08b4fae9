/*
 * Serves department data to the admin UI: listings, tree views, single lookups, create, update,
 * batch delete and per-department user counts, all through SysDeptService. Lists are either
 * reshaped into LayUI's JSON and returned as strings or wrapped in R. The select endpoint adds a
 * synthetic root node for user id "1", and info resolves the parent's name on the fly.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import com.evtaza.core.utils.LayUiDataUtils;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.core.utils.R;
import com.evtaza.userauthenuuid.common.annotation.SysLog;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;
import com.evtaza.userauthenuuid.modules.sys.service.SysDeptService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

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
 * 部门管理
 */
@RestController
@RequestMapping("/sys/dept")
@Api(tags = "部门")
public class SysDeptController extends BaseController {
    @Autowired
    private SysDeptService sysDeptService;


    @GetMapping
    @ApiOperation("列表")
    public String list() {

        // An empty parameter map asks the service for departments with no filter; json-lib
        // serialises the list, which is then reshaped into LayUI's table format.
        List<SysDeptEntity> deptList = sysDeptService.queryList(new HashMap<String, Object>());
        return LayUiDataUtils.converJsonObjForLayUi(JSONArray.fromObject(deptList)).toString();
    }

    /**
     * 选择部门(添加、修改菜单)
     */
    @GetMapping("/select")
    @ApiOperation("选择部门")
    public String select() {
        List<SysDeptEntity> deptList = sysDeptService.queryList(new HashMap<String, Object>());

        //用户id为1时可选择一级部门
        if (getUserId().equals("1")) {
            // The synthetic node has id "0" and parent "-1", so departments whose parent id is "0"
            // hang under it in the tree. It is added only for user id "1", and the list the
            // service returns must accept an added element.
            SysDeptEntity root = new SysDeptEntity();
            root.setDeptId("0");
            root.setName("一级部门");
            root.setParentId("-1");
            root.setOpen(true);
            deptList.add(root);
        }

        return LayUiDataUtils.converJsonObjForLayUi(JSONArray.fromObject(deptList)).toString();
    }

    /**
     * 选择部门
     */
    @GetMapping("/getDeptTree")
    @ApiOperation("选择部门")
    public R getDeptTree() {
        // The tree is built for the current user, with the mode string "onlytree" passed through
        // to the service.
        JSONArray deptTree = sysDeptService.getDeptJSONArray(getUserId(), "onlytree");
        return R.ok().put("deptTree", deptTree);
    }

    /**
     * 选择部门
     */
    @GetMapping("/getDeptTreeList")
    @ApiOperation("选择部门")
    public R getDeptTreeList() {
        // Unlike getDeptTree, this ignores the current user and serialises whatever queryData
        // returns for empty parameters.
        JSONArray deptTree = JSONArray.fromObject(sysDeptService.queryData(new HashMap<String, Object>()));
        return R.ok().put("deptTree", deptTree);
    }

    /**
     * 部门信息
     */
    @GetMapping("/{deptId}")
    @ApiOperation("信息")
    public R info(@PathVariable("deptId") String deptId) {
        SysDeptEntity dept = sysDeptService.selectById(deptId);
        if (dept == null) {
            return R.error("部门不存在");
        }
        // A parent id of "0" marks a top-level department, so no parent lookup is made. If the
        // parent id points to a missing row, parentName is simply left unset.
        if (!dept.getParentId().equals("0")) {
            SysDeptEntity parentdept = sysDeptService.selectById(dept.getParentId());
            if (parentdept != null) {
                dept.setParentName(parentdept.getName());
            }
        }

        return R.ok().put("dept", dept);
    }

    /**
     * 保存部门
     */

    @SysLog("保存部门")
    @PostMapping
    @ApiOperation("保存部门")
    public R save(@RequestBody SysDeptEntity dept) {
        // The service returns the new department's id, so the client can refer to the new
        // department straight away.
        String deptId = sysDeptService.addAndGetId(dept);
        return R.ok().put("deptId", deptId);
    }

    /**
     * 修改部门
     */
    @SysLog("修改部门")
    @PutMapping
    @ApiOperation("修改部门")
    public R update(@RequestBody SysDeptEntity dept) {
        sysDeptService.updateById(dept);

        return R.ok();
    }

    /**
     * 删除部门
     */
    @SysLog("删除部门")
    @DeleteMapping
    @ApiOperation("删除部门")
    public R delete(@RequestBody String[] deptIds) {
        sysDeptService.deleteBatchIds(Arrays.asList(deptIds));

        return R.ok();
    }

    /**
     * 查询部门下的人员数量，返回第一个不为0的数量
     */
    @GetMapping("/getDeptUser/{deptIds}")
    @ApiOperation("得到该部门以下的人员信息")
    public R getDeptUser(@PathVariable("deptIds") String deptIds) {
        // Ids are comma separated. For "3,5,7", if department 3 has no users and department 5 has
        // 4, the response is usercount 4 and department 7 is never queried. If all counts are
        // zero, the response is 0.
        String[] ids = deptIds.split(",");
        for (String id : ids) {
            Long count = sysDeptService.getDeptUserCount(id);
            if (count != 0) {
                return R.ok().put("usercount", count);
            }
        }
        return R.ok().put("usercount", 0);
    }

    @GetMapping("/selectDeptTree")
    @ApiOperation("列表")
    public String list(@RequestParam Map<String, Object> params) {
        // Paged variant: the raw query parameters go straight to queryPage, and the page is
        // reshaped for LayUI.
        PageUtils page = sysDeptService.queryPage(params);
        return LayUiDataUtils.converPageJsonObjForLayUi(page).toString();
    }

}

/*
 * Registers route handlers that read and change the Store's tables. Login matches a user by login
 * name or phone plus password and keeps a single session row, which me reads for later calls,
 * falling back to the first user. The list routes built on select sort a table newest first by
 * createTime and return flattened rows through Json.rows. Add and edit routes fill records from
 * request parameters and stamp the creator and time through created. Menus are pruned to the
 * user's roles, and str prints whole Double values without a fractional part, e.g. 5.0 as "5".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend (the real one can't be had): the paths of jobs-1 (login, user, menu,
 * dictionary, to-dos, uploads and the work-order lists of activity/workorder A-D and the tab fragments).
 * Records live in the Store's tables; list rows drop list-valued fields (the app's row beans type them String).
 */
public class Jobs1 {
    static final String[] DD_NAMES = {"紧急", "请审阅", "请执行", "答复", "传阅"};

    public static void register(Store s) {
        // ---- system / common ----
        Routes.register("/api/system/login", r -> {
            for (Map<String, Object> u : s.table("users")) {
                if (!r.p("username").equals(str(u, "loginName")) && !r.p("username").equals(str(u, "phonenumber"))) continue;
                if (!r.p("password").equals(str(u, "password"))) break;
                String token = "token-" + u.get("userId") + "-" + s.nextId();
                s.table("session").clear();
                s.table("session").add(rec("userId", str(u, "userId"), "token", token));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("x-auth-token", token);
                data.put("user", userView(s, u));
                data.put("version", version(s));
                data.put("menuAPP", menu(s, u));
                return Json.ok(data);
            }
            return Json.fail("用户名或密码错误");
        });
        Routes.register("/api/system/getVersion", r -> Json.ok(rec("version", version(s))));
        Routes.register("/api/system/queryUserInfo", r -> Json.ok(userView(s, me(s))));
        Routes.register("/api/system/resetPwd", r -> {
            Map<String, Object> u = me(s);
            if (!r.p("oldPassword").equals(str(u, "password"))) return Json.fail("修改密码失败，旧密码错误");
            if (r.p("newPassword").isEmpty()) return Json.fail("新密码不能为空");
            u.put("password", r.p("newPassword"));
            return Json.ok();
        });
        Routes.register("/api/system/menuAPP", r -> {
            Map<String, Object> u = s.find("users", "userId", r.p("userId"));
            return Json.ok(rec("menuAPP", menu(s, u == null ? me(s) : u)));
        });
        Routes.register("/api/system/todoList", r -> Json.rows(select(s, "todo", t -> str(t, "userId").isEmpty() || str(t, "userId").equals(str(me(s), "userId"))), r));
        Routes.register("/api/system/gainDeptList", r -> Json.rows(select(s, "depts", d -> Json.matches(d, r, "parentId")), r));
        Routes.register("/api/system/mailList", r -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> d : s.table("depts")) {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Map<String, Object> u : s.table("users")) {
                    if (str(u, "deptId").equals(str(d, "deptId")) && str(u, "userName").contains(r.p("userName"))) users.add(rec("userId", str(u, "userId"), "userName", str(u, "userName"), "phonenumber", str(u, "phonenumber"), "avatar", str(u, "avatar")));
                }
                if (!users.isEmpty()) groups.add(rec("deptId", str(d, "deptId"), "deptName", str(d, "deptName"), "userList", users));
            }
            return Json.rows(groups, r);
        });
        Routes.register("/api/common/dictDataList", r -> Json.rows(select(s, "dict", d -> Json.matches(d, r, "dictType")), r));
        Routes.register("/api/common/uploadOss", r -> {
            Upload u = r.files.get("file");
            if (u == null && !r.files.isEmpty()) u = r.files.values().iterator().next();
            if (u == null) return Json.fail("请选择上传的文件");
            Map<String, Object> m = Json.ok();
            m.put("url", s.saveUpload(u));
            m.put("fileName", u.filename);
            return m;
        });

        // ---- dispatch orders (调度令) ----
        Routes.register("/api/diaoduling/toMylist", r -> {
            String dept = str(me(s), "deptId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : newestFirst(s, "diaoduling")) {
                if (!csv(str(d, "deptIds")).contains(dept)) continue;
                String st = csv(str(d, "doneDepts")).contains(dept) ? "1" : "0";
                if (!r.p("status").isEmpty() && !r.p("status").equals(st)) continue;
                Map<String, Object> row = flat(d);
                row.put("status", st);
                rows.add(row);
            }
            return Json.rows(rows, r);
        });
        Routes.register("/api/diaoduling/mylist", r -> Json.rows(select(s, "diaoduling", d -> str(d, "createById").equals(str(me(s), "userId"))), r));
        Routes.register("/api/diaoduling/gainDetail", r -> {
            Map<String, Object> d = s.find("diaoduling", "duId", r.p("duId"));
            if (d == null) return Json.fail("调度令不存在");
            Map<String, Object> data = flat(d);
            data.put("fjList", files(str(d, "fileUrl")));
            data.put("afterfjList", new ArrayList<>());
            List<Map<String, Object>> chulis = new ArrayList<>();
            for (Map<String, Object> c : list(d, "chulis")) {
                Map<String, Object> c2 = flat(c);
                c2.put("fjList", files(str(c, "fileUrl")));
                chulis.add(c2);
            }
            data.put("diaodulingchulis", chulis);
            return Json.ok(data);
        });
        Routes.register("/api/diaoduling/add", r -> {
            if (r.p("ddNum").isEmpty()) return Json.fail("请填写调度编号");
            List<String> depts = csv(r.p("deptIdstring"));
            if (depts.isEmpty()) return Json.fail("请选择接收部门");
            Map<String, Object> u = me(s);
            List<String> names = new ArrayList<>();
            for (String id : depts) names.add(str(s.find("depts", "deptId", id), "deptName"));
            Map<String, Object> d = params(r, "ddNum", "ddType", "detail", "fileUrl");
            d.put("status", "0");
            d.put("deptIds", String.join(",", depts));
            d.put("deptName", String.join("、", names));
            d.put("ddName", ddName(r.p("ddType")));
            d.put("doneDepts", "");
            d.put("chulis", new ArrayList<>());
            created(s, d, u);
            s.add("diaoduling", "duId", d);
            return Json.ok();
        });
        Routes.register("/api/diaoduling/edit", r -> {
            Map<String, Object> d = s.find("diaoduling", "duId", r.p("duId"));
            if (d == null) return Json.fail("调度令不存在");
            Map<String, Object> u = me(s);
            Map<String, Object> c = params(r, "fkNeirong", "fileUrl");
            c.put("id", s.nextId());
            c.put("departId", str(u, "deptId"));
            c.put("deptName", deptName(s, u));
            created(s, c, u);
            list(d, "chulis").add(c);
            List<String> done = csv(str(d, "doneDepts"));
            if (!done.contains(str(u, "deptId"))) done.add(str(u, "deptId"));
            d.put("doneDepts", String.join(",", done));
            if (done.containsAll(csv(str(d, "deptIds")))) d.put("status", "1");
            return Json.ok();
        });

        // ---- relocations (拆改迁), repairs, surveys, gas connection ----
        Routes.register("/api/cgq/list", r -> Json.rows(select(s, "cgq", c -> Json.matches(c, r, "status")), r));
        Routes.register("/api/cgq/viewHandle", r -> {
            Map<String, Object> c = s.find("cgq", "cgqId", r.p("cgqId"));
            if (c == null) return Json.fail("记录不存在");
            Map<String, Object> data = flat(c);
            data.put("beforeConstruction", files(str(c, "beforeConstructionPhoto")));
            data.put("afterConstruction", files(str(c, "afterConstructionPhoto")));
            return Json.ok(data);
        });
        Routes.register("/api/cgq/handle", r -> {
            Map<String, Object> c = s.find("cgq", "cgqId", r.p("cgqId"));
            if (c == null) return Json.fail("记录不存在");
            c.putAll(params(r, "miaoshu", "beforeConstructionPhoto", "afterConstructionPhoto"));
            c.put("status", "1");
            c.put("wanchengTime", s.now());
            return Json.ok();
        });
        Routes.register("/api/rqweixiiu/list", r -> Json.rows(select(s, "rqweixiiu", c -> Json.matches(c, r, "status")), r));
        Routes.register("/api/kancha/kanchaList", r -> Json.rows(select(s, "kancha", c -> Json.matches(c, r, "status")), r));
        Routes.register("/api/tongqisongqi/list", r -> {
            if (r.json == null) return Json.rows(select(s, "tongqisongqi", c -> Json.matches(c, r, "status")), r);
            // legacy model list (HomeFragment / SearchActivity): JSON body, reply under page.data
            Map<String, Object> m = Json.rows(select(s, "userModel", c -> str(c, "originalName").contains(r.p("key"))
                    && Json.matches(c, r, "fileType")
                    && (r.p("startTime").isEmpty() || str(c, "createTime").compareTo(r.p("startTime")) >= 0)
                    && (r.p("endTime").isEmpty() || str(c, "createTime").substring(0, 10).compareTo(r.p("endTime")) <= 0)), r);
            m.put("page", rec("total", m.remove("total"), "data", m.remove("rows")));
            return m;
        });
        Routes.register("/data/userModel/topList", r -> {
            Map<String, Object> m = rec("code", "0", "msg", "操作成功");
            m.put("list", select(s, "userModel", c -> "1".equals(str(c, "topState"))));
            return m;
        });
        Routes.register("/data/userModel/updateTopFlag", r -> {
            Map<String, Object> c = s.find("userModel", "innerId", r.p("id"));
            if (c == null) return Json.fail("记录不存在");
            c.put("topState", r.p("topState"));
            return Json.ok();
        });

        // ---- regular checks and hazards (隐患) ----
        Routes.register("/api/securityRegularCheck/list", r -> Json.rows(select(s, "securityRegularCheck", c -> Json.matches(c, r, "status")), r));
        Routes.register("/api/yinhuan/list", r -> Json.rows(select(s, "yinhuan", y -> Json.matches(y, r, "status", "jianchaId")
                && (r.p("userId").isEmpty() || str(y, "userId").isEmpty() || r.p("userId").equals(str(y, "userId"))
                || r.p("userId").equals(str(y, "createById")) || r.p("userId").equals(str(y, "anUserId")))), r));
        Routes.register("/api/yinhuan/myList", r -> {
            String id = str(me(s), "userId");
            return Json.rows(select(s, "yinhuan", y -> id.equals(str(y, "userId")) || id.equals(str(y, "createById"))), r);
        });
        Routes.register("/api/yinhuan/gainDetail", r -> {
            Map<String, Object> y = s.find("yinhuan", "yhId", r.p("yhId"));
            if (y == null) return Json.fail("隐患不存在");
            Map<String, Object> data = flat(y);
            data.put("fujianList", files(str(y, "fileUrl")));
            List<Map<String, Object>> chulis = new ArrayList<>();
            for (Map<String, Object> c : list(y, "chulis")) {
                Map<String, Object> c2 = flat(c);
                c2.put("fileLists", files(str(c, "fileUrl")));
                chulis.add(c2);
            }
            data.put("list", chulis);
            return Json.ok(data);
        });
        Routes.register("/api/yinhuan/add", r -> {
            if (r.p("yhMiaoshu").isEmpty()) return Json.fail("请输入描述");
            Map<String, Object> y = params(r, "yhMiaoshu", "departId", "jianchaId", "userId", "yinhuanType", "zhenggaiStatus", "fileUrl", "laiyuan");
            if (str(y, "laiyuan").isEmpty()) y.put("laiyuan", "0");
            y.put("status", "0");
            y.put("anUserId", "");
            y.put("chulis", new ArrayList<>());
            names(s, y);
            created(s, y, me(s));
            s.add("yinhuan", "yhId", y);
            return Json.ok();
        });
        Routes.register("/api/yinhuan/edit", r -> {
            Map<String, Object> y = s.find("yinhuan", "yhId", r.p("yhId"));
            if (y == null) return Json.fail("隐患不存在");
            y.putAll(params(r, "departId", "userId", "status", "zhenggaiStatus", "yinhuanType", "anUserId"));
            names(s, y);
            return Json.ok();
        });
        Routes.register("/api/yinhuan/addYhChuli", r -> {
            Map<String, Object> y = s.find("yinhuan", "yhId", r.p("yhId"));
            if (y == null) return Json.fail("隐患不存在");
            Map<String, Object> c = params(r, "chuliMiaoshu", "fileUrl");
            c.put("id", s.nextId());
            c.put("yinhuanId", r.p("yhId"));
            created(s, c, me(s));
            list(y, "chulis").add(c);
            y.put("chuliMiaoshu", r.p("chuliMiaoshu"));
            y.put("status", "3");
            return Json.ok();
        });
        Routes.register("/api/yinhuan/yanshou", r -> setStatus(s, "yinhuan", "yhId", r));
        Routes.register("/api/yinhuan/tijiaoanji", r -> setStatus(s, "yinhuan", "yhId", r));

        // ---- custody projects and logs (险情监护) ----
        Routes.register("/api/custodyProject/custodyProjectList", r -> Json.rows(select(s, "custodyProject", c -> str(c, "projectName").contains(r.p("projectName"))), r));
        Routes.register("/api/custodyProject/updateProjectFinish", r -> finish(s, "custodyProject", "custodyProjectId", r));
        Routes.register("/api/custodyProject/custodyProjectDetail", r -> detail(s, "custodyProject", "custodyProjectId", r, "custodyProjectFileList", "custodyProjectFile"));
        Routes.register("/api/custodyProject/custodyProjectAdd", r -> {
            if (r.p("projectName").isEmpty()) return Json.fail("请输入项目名称");
            Map<String, Object> c = params(r, "projectName", "constructionType", "custodyProjectFile");
            c.put("status", "0");
            c.put("isDelete", "0");
            created(s, c, me(s));
            s.add("custodyProject", "custodyProjectId", c);
            return Json.ok();
        });
        Routes.register("/api/custodyProject/logList", r -> Json.rows(select(s, "custodyLog", c -> Json.matches(c, r, "custodyProjectId", "status")), r));
        Routes.register("/api/custodyProject/updateLogFinish", r -> finish(s, "custodyLog", "custodyLogId", r));
        Routes.register("/api/custodyProject/logDetail", r -> detail(s, "custodyLog", "custodyLogId", r, "custodyLogPhotoList", "custodyLogPhoto"));
        Routes.register("/api/custodyProject/addLog", r -> {
            if (s.find("custodyProject", "custodyProjectId", r.p("custodyProjectId")) == null) return Json.fail("监护项目不存在");
            Map<String, Object> c = params(r, "custodyProjectId", "problem", "custodyLogPhoto", "lng", "lat");
            c.put("status", "0");
            c.put("isDelete", "0");
            created(s, c, me(s));
            s.add("custodyLog", "custodyLogId", c);
            return Json.ok();
        });

        // ---- devices (设备) ----
        Routes.register("/api/device/info/deviceList", r -> Json.rows(select(s, "device", d -> str(d, "deviceName").contains(r.p("deviceName"))), r));
        Routes.register("/api/device/info/detail", r -> {
            Map<String, Object> d = s.find("device", "deviceId", r.p("deviceId"));
            if (d == null) return Json.fail("设备不存在");
            Map<String, Object> data = flat(d);
            data.put("devicePhotoList", files(str(d, "devicePhoto")));
            data.put("deviceTechnicalInformationList", files(str(d, "deviceTechnicalInformation")));
            return Json.ok(data);
        });
        Routes.register("/api/device/deviceCompulsoryVerification/continueCheck", r -> {
            Map<String, Object> d = r.p("deviceId").isEmpty() ? s.find("device", "inspectId", r.p("inspectId")) : s.find("device", "deviceId", r.p("deviceId"));
            if (d == null || r.p("inspectId").isEmpty()) return Json.fail("没有需要检查的记录");
            Map<String, Object> c = params(r, "inspectId", "checkContent", "checkPhoto");
            c.put("deviceId", str(d, "deviceId"));
            c.put("checkDate", s.today());
            c.put("state", "1");
            created(s, c, me(s));
            s.add("deviceCheck", "id", c);
            d.put("needCheck", "0");
            d.put("checkDate", s.today());
            return Json.ok();
        });
        Routes.register("/api/device/info/maintainList", r -> Json.rows(select(s, "deviceMaintain", m -> Json.matches(m, r, "deviceId", "type")), r));
        Routes.register("/api/device/info/maintainDetail", r -> detail(s, "deviceMaintain", "deviceMaintainId", r, "maintainPhotoList", "maintainPhoto"));
        Routes.register("/api/device/info/addMaintain", r -> {
            Map<String, Object> d = s.find("device", "deviceId", r.p("deviceId"));
            if (d == null) return Json.fail("设备不存在");
            if (r.p("title").isEmpty()) return Json.fail("请填写标题");
            Map<String, Object> m = params(r, "deviceId", "type", "title", "describes", "maintainPhoto");
            m.put("deviceName", str(d, "deviceName"));
            m.put("isDelete", "0");
            created(s, m, me(s));
            s.add("deviceMaintain", "deviceMaintainId", m);
            return Json.ok();
        });

        // ---- gas data reports (数据上报) ----
        Routes.register("/api/dataRanqi/gainMonth", r -> {
            TreeSet<String> days = new TreeSet<>();
            for (Map<String, Object> d : s.table("dataRanqi")) {
                if (str(d, "riqi").length() == 10 && str(d, "riqi").startsWith(r.p("month")) && Json.matches(d, r, "qiType")) days.add(str(d, "riqi"));
            }
            return Json.ok(new ArrayList<>(days));
        });
        Routes.register("/api/dataRanqi/gainMonthDay", r -> Json.ok(select(s, "dataRanqi", d -> str(d, "riqi").startsWith(r.p("month")) && Json.matches(d, r, "qiType"))));
        Routes.register("/api/dataRanqi/remove", r -> {
            Map<String, Object> d = s.find("dataRanqi", "dqId", r.p("dqId"));
            if (d == null) return Json.fail("记录不存在");
            s.table("dataRanqi").remove(d);
            return Json.ok();
        });
        Routes.register("/api/dataRanqi/gainPrice", r -> {
            Map<String, Object> p = s.find("ranqiPrice", "qiType", r.p("qiType"));
            return Json.ok(p == null ? "" : str(p, "price"));
        });
        Routes.register("/api/dataRanqi/addDataRanqi", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isDelete", "0");
            d.put("createTime", s.now());
            s.add("dataRanqi", "dqId", ranqi(d, r));
            return Json.ok();
        });
        Routes.register("/api/dataRanqi/editSave", r -> {
            Map<String, Object> d = s.find("dataRanqi", "dqId", r.p("dqId"));
            if (d == null) return Json.fail("记录不存在");
            ranqi(d, r);
            return Json.ok();
        });

        // ---- progress, patrol points, unchecked users, safety checks ----
        Routes.register("/api/jindu/addJindu", r -> {
            Map<String, Object> p = s.find("jindu", "htId", r.p("htId"));
            if (p != null) p.put("jindu", r.p("jindu"));
            Map<String, Object> log = params(r, "htId", "sgType", "jindu", "xmdetail", "fileUrl");
            created(s, log, me(s));
            s.add("jinduLog", "id", log);
            return Json.ok();
        });
        Routes.register("/api/xunxian/addLogDetail", r -> {
            if (r.p("xxLogId").isEmpty()) return Json.fail("巡线记录不存在");
            Map<String, Object> p = params(r, "xxLogId", "title", "miaoshu", "jingdu", "weidu", "address", "createById", "createBy", "fileUrl");
            p.put("createTime", s.now());
            s.add("xunxianLogDetail", "id", p);
            return Json.ok();
        });
        Routes.register("/api/member/queryUncheckedMemberList", r -> Json.rows(select(s, "member", m -> Json.matches(m, r, "areaId", "userClassify")
                && str(m, "userName").contains(r.p("userName")) && !"1".equals(str(m, "checked"))), r));
        Routes.register("/api/anjian/add", r -> {
            if (r.json == null) return Json.fail("请求格式错误");
            Map<String, Object> a = new Gson().fromJson(r.json, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            Map<String, Object> m = s.find("member", "memberId", str(a, "memberId"));
            if (m == null) return Json.fail("用户不存在");
            created(s, a, me(s));
            s.add("anjian", "ajId", a);
            m.put("lastTime", s.today());
            if ("1".equals(str(a, "type"))) {
                m.put("ajId", str(a, "ajId"));
                boolean problems = a.get("itemLogList") instanceof List && !((List<?>) a.get("itemLogList")).isEmpty();
                if (problems) m.put("ajButtonStatus", "2");
                else m.put("checked", "1");
            }
            return Json.ok();
        });
        Routes.register("/api/anjian/anjianStatisticsList", r -> {
            TreeMap<Integer, TreeMap<String, Integer>> months = new TreeMap<>();
            int total = 0;
            for (Map<String, Object> a : s.table("anjian")) {
                String t = str(a, "createTime");
                if (!"1".equals(str(a, "type")) || !t.startsWith(r.p("year") + "-") || t.length() < 10) continue;
                months.computeIfAbsent(Integer.parseInt(t.substring(5, 7)), k -> new TreeMap<>()).merge(t.substring(0, 10), 1, Integer::sum);
                total++;
            }
            List<Map<String, Object>> monthList = new ArrayList<>();
            for (Map.Entry<Integer, TreeMap<String, Integer>> e : months.entrySet()) {
                List<Map<String, Object>> dayList = new ArrayList<>();
                int count = 0;
                for (Map.Entry<String, Integer> d : e.getValue().entrySet()) {
                    dayList.add(rec("day", d.getKey(), "ajCount", String.valueOf(d.getValue()), "year", r.p("year"), "month", String.valueOf(e.getKey())));
                    count += d.getValue();
                }
                monthList.add(rec("month", String.valueOf(e.getKey()), "ajCount", String.valueOf(count), "year", r.p("year"), "dayList", dayList));
            }
            return Json.ok(rec("total", String.valueOf(total), "monthList", monthList));
        });

        // ---- budget approvals (预算单) ----
        Routes.register("/api/yusuandan/yusuandanList", r -> Json.rows(select(s, "yusuandan", y -> "1".equals(str(y, "flowStatus"))), r));
        Routes.register("/api/yusuandan/approvalView", r -> {
            Map<String, Object> y = s.find("yusuandan", "mbId", r.p("mbId"));
            if (y == null) return Json.fail("预算单不存在");
            Map<String, Object> data = flat(y);
            data.put("cailiaoList", list(y, "cailiaoList"));
            return Json.ok(data);
        });
        Routes.register("/api/yusuandan/approvalList", r -> {
            Map<String, Object> y = s.find("yusuandan", "baogaoSubId", r.p("baogaoSubId"));
            return y == null ? Json.fail("预算单不存在") : Json.ok(list(y, "liucheng"));
        });
        Routes.register("/api/yusuandan/approval", r -> {
            Map<String, Object> y = s.find("yusuandan", "baogaoSubId", r.p("baogaoSubId"));
            if (y == null) return Json.fail("预算单不存在");
            if (!"1".equals(str(y, "flowStatus"))) return Json.fail("该预算单已审批");
            Map<String, Object> u = me(s);
            String name = "2".equals(r.p("approvalStatus")) ? "审批通过" : "已驳回";
            list(y, "liucheng").add(rec("updateBy", str(u, "userName"), "workFlowName", name, "deptName", deptName(s, u), "updateTime", s.now()));
            y.put("flowStatus", r.p("approvalStatus"));
            y.put("workFlowName", name);
            return Json.ok();
        });
    }

    // ---- helpers ----

    static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        if (!(m.get(k) instanceof List)) m.put(k, new ArrayList<>());
        return (List<Map<String, Object>>) m.get(k);
    }

    /** A record as a list row: list and object values dropped (row beans type such fields String). */
    static Map<String, Object> flat(Map<String, Object> m) {
        Map<String, Object> c = Json.copy(m);
        c.values().removeIf(v -> v instanceof List || v instanceof Map);
        c.remove("password");
        return c;
    }

    /** Records by createTime, newest first (records without one keep their order). */
    static List<Map<String, Object>> newestFirst(Store s, String table) {
        List<Map<String, Object>> l = new ArrayList<>(s.table(table));
        l.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return l;
    }

    static List<Map<String, Object>> select(Store s, String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : newestFirst(s, table)) if (p.test(m)) out.add(flat(m));
        return out;
    }

    static Map<String, Object> params(Req r, String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) m.put(n, r.p(n));
        return m;
    }

    /** Photo list for a comma-separated URL string, in the shape of the app's file beans. */
    static List<Map<String, Object>> files(String urls) {
        List<Map<String, Object>> l = new ArrayList<>();
        int i = 0;
        for (String u : csv(urls)) {
            i++;
            l.add(rec("fujianId", String.valueOf(i), "fileUrl", u, "fileName", u.substring(u.lastIndexOf('/') + 1), "fileSort", String.valueOf(i), "htSort", String.valueOf(i), "fjType", "1"));
        }
        return l;
    }

    static Object detail(Store s, String table, String idField, Req r, String listField, String csvField) {
        Map<String, Object> m = s.find(table, idField, r.p(idField));
        if (m == null) return Json.fail("记录不存在");
        Map<String, Object> data = flat(m);
        data.put(listField, files(str(m, csvField)));
        return Json.ok(data);
    }

    static Object finish(Store s, String table, String idField, Req r) {
        Map<String, Object> m = s.find(table, idField, r.p(idField));
        if (m == null) return Json.fail("记录不存在");
        m.put("status", "1");
        return Json.ok();
    }

    static Object setStatus(Store s, String table, String idField, Req r) {
        Map<String, Object> m = s.find(table, idField, r.p(idField));
        if (m == null) return Json.fail("记录不存在");
        m.put("status", r.p("status"));
        return Json.ok();
    }

    static void created(Store s, Map<String, Object> m, Map<String, Object> u) {
        m.put("createBy", str(u, "userName"));
        m.put("createById", str(u, "userId"));
        m.put("createTime", s.now());
    }

    /** The logged-in user: the last one to log in (the app sends no token), else the first user. */
    static Map<String, Object> me(Store s) {
        List<Map<String, Object>> session = s.table("session");
        Map<String, Object> u = session.isEmpty() ? null : s.find("users", "userId", str(session.get(0), "userId"));
        return u != null ? u : s.table("users").get(0);
    }

    static String deptName(Store s, Map<String, Object> u) {
        return str(s.find("depts", "deptId", str(u, "deptId")), "deptName");
    }

    static String ddName(String type) {
        int i = "01234".indexOf(type);
        return type.length() == 1 && i >= 0 ? DD_NAMES[i] : "";
    }

    static void names(Store s, Map<String, Object> y) {
        y.put("deptName", str(s.find("depts", "deptId", str(y, "departId")), "deptName"));
        y.put("userName", str(s.find("users", "userId", str(y, "userId")), "userName"));
    }

    static Map<String, Object> userView(Store s, Map<String, Object> u) {
        Map<String, Object> v = flat(u);
        List<Map<String, Object>> roles = new ArrayList<>();
        for (String id : csv(str(u, "roleIds"))) {
            Map<String, Object> role = s.find("roles", "roleId", id);
            if (role != null) roles.add(Json.copy(role));
        }
        Map<String, Object> dept = s.find("depts", "deptId", str(u, "deptId"));
        v.put("roleId", roles.isEmpty() ? "" : str(roles.get(0), "roleId"));
        v.put("admin", false);
        v.put("dept", dept == null ? rec("deptId", "", "deptName", "") : Json.copy(dept));
        v.put("roles", roles);
        return v;
    }

    static Map<String, Object> version(Store s) {
        List<Map<String, Object>> v = s.table("version");
        return v.isEmpty() ? rec("versionCode", 101) : Json.copy(v.get(0));
    }

    /** The menu tree, without entries whose roleIds the user has none of. */
    static List<Map<String, Object>> menu(Store s, Map<String, Object> u) {
        return menuNodes(s.table("menu"), csv(str(u, "roleIds")));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> menuNodes(List<Map<String, Object>> nodes, List<String> roles) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : nodes) {
            List<String> need = csv(str(n, "roleIds"));
            if (!need.isEmpty() && need.stream().noneMatch(roles::contains)) continue;
            Map<String, Object> c = Json.copy(n);
            c.remove("roleIds");
            c.put("menuApps", n.get("menuApps") instanceof List ? menuNodes((List<Map<String, Object>>) n.get("menuApps"), roles) : new ArrayList<>());
            out.add(c);
        }
        return out;
    }

    static Map<String, Object> ranqi(Map<String, Object> d, Req r) {
        d.putAll(params(r, "qiType", "riqi", "createById", "createBy", "remark"));
        for (String k : Arrays.asList("jinqiNum", "xiaoNum", "danjia", "xiaoshoue")) {
            try {
                d.put(k, Double.parseDouble(r.p(k)));
            } catch (NumberFormatException e) {
                d.put(k, 0.0);
            }
        }
        return d;
    }
}

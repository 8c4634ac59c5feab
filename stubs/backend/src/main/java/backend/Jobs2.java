/*
 * Registers route handlers that answer each path by reading request parameters, looking up or
 * adding records in the shared Store, and returning Json.ok, Json.fail or Json.rows. The handlers
 * write their changes with put on the records that Store.find returns. The device list and history
 * routes call schedule before they read, so a logged check moves nextCheckDate on and needCheck
 * follows the warning days. Seal requests go through the gaizhangFlow table in order: startFlow
 * logs a step and points at the first node, and each approval either moves to the next node or
 * ends the flow.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Jobs1.created;
import static backend.Jobs1.csv;
import static backend.Jobs1.deptName;
import static backend.Jobs1.files;
import static backend.Jobs1.flat;
import static backend.Jobs1.list;
import static backend.Jobs1.me;
import static backend.Jobs1.params;
import static backend.Jobs1.rec;
import static backend.Jobs1.select;
import static backend.Jobs1.str;

/**
 * Stand-in for the app's backend (the real one can't be had): the paths of jobs-2 (pickers, compulsory device
 * verification, safety-check history/detail/recheck, areas, inspection punch-in, rosters, line patrols, seals,
 * gas-connection receipts, project progress, repairs, surveys). Paths also in jobs-1 are left to Jobs1.
 */
public class Jobs2 {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** String fields of the app's safety-check detail bean; absent ones are sent as "" (the screens call methods on several). */
    static final String[] ANJIAN_FIELDS = {"ajId", "alarmSystem", "areaName", "baojingqi", "bglPp", "boilerGas", "boilerQuantity", "boilerTon",
            "checkLeak", "chuchangTime", "ckBianhao", "cookerGas", "cookerQuantity", "cookerTon", "createBy", "createById", "createTime", "fdCard",
            "fileUrl", "fjTime", "gasNature", "isXianzhi", "jcJieguo", "jkBianhao", "jqFangxiang", "leakPosition", "memberId", "pingjia",
            "qzChuoshi", "recheckUrl", "remark", "remarks", "reshuiPp", "rqbChangjia", "rqbNumber", "status", "tqyImg", "tygChangjia", "type",
            "userCategory", "userName", "ventilation", "yhImg", "zjPp"};
    static final String[] MEMBER_FIELDS = {"memberId", "userName", "detailedAddress", "phone", "fuelGasNumber", "companyName", "userCategory",
            "gasNature", "userType", "ajButtonStatus", "ajId", "lastTime", "idCard"};

    public static void register(Store s) {
        // ---- pickers ----
        Routes.register("/api/member/queryMemberListByUserId", r ->
                Json.rows(select(s, "member", m -> str(m, "userName").contains(r.p("userName"))), r));
        Routes.register("/api/user/handleUserList", r -> {
            List<Map<String, Object>> rows = select(s, "users", u -> str(u, "userName").contains(r.p("userName")));
            for (Map<String, Object> u : rows) u.put("dept", rec("deptId", str(u, "deptId"), "deptName", deptName(s, u)));
            return Json.rows(rows, r);
        });
        Routes.register("/api/system/gainUserList", r -> Json.rows(select(s, "users", u -> Json.matches(u, r, "deptId")), r));

        // ---- compulsory verification of devices (强制检定) ----
        Routes.register("/api/device/deviceCompulsoryVerification/selectDeviceCheckList", r -> {
            for (Map<String, Object> d : s.table("device")) schedule(s, d);
            List<Map<String, Object>> rows = select(s, "device", d -> !str(d, "checkCycle").isEmpty() && str(d, "deviceName").contains(r.p("deviceName")));
            for (Map<String, Object> d : rows) if (str(d, "fileUrl").isEmpty()) d.put("fileUrl", str(d, "devicePhoto"));
            return Json.rows(rows, r);
        });
        Routes.register("/api/device/deviceCompulsoryVerification/selectDeviceCheckHistoryList", r -> {
            Map<String, Object> d = s.find("device", "deviceId", r.p("deviceId"));
            if (d == null) return Json.fail("设备不存在");
            schedule(s, d);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (!str(d, "nextCheckDate").isEmpty()) {
                LocalDate next = LocalDate.parse(str(d, "nextCheckDate"));
                LocalDate today = LocalDate.now();
                rows.add(rec("inspectId", str(d, "inspectId"), "deviceId", str(d, "deviceId"), "checkDate", str(d, "nextCheckDate"), "state", "0",
                        "warningTime", str(d, "warningTime"),
                        "warningTimeSurplus", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, next.minusDays(intOf(str(d, "warningTime")))))),
                        "checkDateSurplus", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, next)))));
            }
            for (Map<String, Object> c : select(s, "deviceCheck", c -> str(c, "deviceId").equals(str(d, "deviceId")))) {
                c.put("state", "1");
                c.put("actualCheckDate", str(c, "checkDate"));
                c.put("updateBy", str(c, "createBy"));
                rows.add(c);
            }
            return Json.rows(rows, r);
        });
        Routes.register("/api/device/deviceCompulsoryVerification/add", r -> {
            if (r.p("deviceName").isEmpty()) return Json.fail("请输入设备名称");
            if (r.p("deviceNo").isEmpty()) return Json.fail("请填写设备编号");
            if (!r.p("checkCycle").matches("\\d+")) return Json.fail("检查周期须为整数（年）");
            if (!r.p("warningTime").matches("\\d+")) return Json.fail("预警时间须为整数（天）");
            String[] md = r.p("checkDate").split("-");
            LocalDate checkDate;
            try {
                checkDate = md.length == 3 ? LocalDate.parse(r.p("checkDate")) : LocalDate.of(LocalDate.now().getYear(), Integer.parseInt(md[0]), Integer.parseInt(md[1]));
            } catch (Exception e) {
                return Json.fail("请选择检查日期");
            }
            Map<String, Object> u = me(s);
            Map<String, Object> d = params(r, "deviceName", "deviceNo", "checkCycle", "warningTime", "remark", "fileUrl");
            for (String k : new String[]{"deviceLocation", "specs", "model", "filterModel", "manufacturer", "inletPressure", "outletPressure",
                    "cutOffPressure", "releasePressure", "useDate", "area", "facilities", "quantity", "materialQuality", "pressureLevel",
                    "installationForm", "parameter", "qrCode", "deviceTechnicalInformation", "technicalParameter", "technicalDataDescribe"}) d.put(k, "");
            d.put("deviceType", "");
            d.put("devicePhoto", r.p("fileUrl"));
            d.put("checkDate", checkDate.format(DAY));
            d.put("nextCheckDate", checkDate.plusYears(intOf(r.p("checkCycle"))).format(DAY));
            d.put("inspectId", s.nextId());
            d.put("needCheck", "0");
            d.put("dutyUnit", deptName(s, u));
            d.put("dutyUser", str(u, "userName"));
            d.put("isDelete", "0");
            created(s, d, u);
            s.add("device", "deviceId", d);
            schedule(s, d);
            return Json.ok();
        });

        // ---- safety checks (安检): history, detail, hazard catalogue, recheck ----
        Routes.register("/api/anjian/selectAnjianHistoryList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : Jobs1.newestFirst(s, "anjian")) {
                if (!str(a, "memberId").equals(r.p("userId"))) continue;
                Map<String, Object> row = flat(a);
                for (String k : new String[]{"type", "createTime", "fjTime"}) row.put(k, str(a, k));
                row.put("jcJieguo", jcJieguo(a));
                if (a.containsKey("biaoDishu")) row.put("biaoDishu", num(a.get("biaoDishu")));
                rows.add(row);
            }
            return Json.rows(rows, r);
        });
        Routes.register("/api/anjian/queryAnjianDetail", r -> {
            Map<String, Object> a = s.find("anjian", "ajId", r.p("ajId"));
            if (a == null) return Json.fail("安检记录不存在");
            Map<String, Object> m = s.find("member", "memberId", str(a, "memberId"));
            Map<String, Object> anjian = strings(a, ANJIAN_FIELDS);
            if (str(a, "baojingqi").isEmpty()) anjian.put("baojingqi", "0");
            if (str(a, "pingjia").isEmpty()) anjian.put("pingjia", "0");
            anjian.put("jcJieguo", jcJieguo(a));
            anjian.put("biaoDishu", num(a.get("biaoDishu")));
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, Object> dl : list(a, "deviceLogList")) {
                Map<String, Object> v = strings(dl, "deviceId", "total", "normal", "abnormal", "problem");
                v.put("deviceName", str(dl, dl.containsKey("deviceName") ? "deviceName" : "name"));
                v.put("ajId", str(a, "ajId"));
                devices.add(v);
            }
            anjian.put("deviceLogList", devices);
            Map<String, Object> member = strings(m, MEMBER_FIELDS);
            for (String k : new String[]{"userCategory", "gasNature"}) {
                if (!str(a, k).isEmpty()) member.put(k, str(a, k));
                if (str(member, k).isEmpty()) member.put(k, "0");
            }
            member.put("biaoDishu", num(m == null ? null : m.get("biaoDishu")));
            anjian.put("userName", str(member, "userName"));
            return Json.ok(rec("anjian", anjian, "member", member, "anjianItemCatList", catalogue(s, str(m, "userType"), list(a, "itemLogList"), false)));
        });
        Routes.register("/api/anjian/queryPotentialSafetyHazard", r -> Json.ok(catalogue(s, r.p("userType"), new ArrayList<>(), false)));
        Routes.register("/api/anjian/queryAnjianItemLog", r -> {
            Map<String, Object> a = s.find("anjian", "ajId", r.p("ajId"));
            if (a == null) return Json.fail("安检记录不存在");
            Map<String, Object> m = s.find("member", "memberId", str(a, "memberId"));
            return Json.ok(rec("ajId", str(a, "ajId"), "anjianItemCatList", catalogue(s, str(m, "userType"), list(a, "itemLogList"), true)));
        });
        Routes.register("/api/anjian/recheckSubmit", r -> {
            Map<String, Object> a = s.find("anjian", "ajId", r.p("ajId"));
            if (a == null) return Json.fail("安检记录不存在");
            if (r.p("recheckUrl").isEmpty()) return Json.fail("请上传照片");
            a.put("isXianzhi", r.p("isXianzhi"));
            a.put("recheckUrl", r.p("recheckUrl"));
            a.put("fjTime", s.now());
            a.put("status", "1");
            Map<String, Object> m = s.find("member", "memberId", str(a, "memberId"));
            if (m != null) {
                m.put("ajButtonStatus", "0");
                m.put("checked", "1");
                m.put("limitSituation", r.p("isXianzhi"));
            }
            return Json.ok();
        });
        Routes.register("/api/member/queryAreaUserAnjianList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> area : s.table("area")) {
                if (!str(area, "areaName").contains(r.p("areaName"))) continue;
                int total = 0, checked = 0;
                for (Map<String, Object> m : s.table("member")) {
                    if (!str(m, "areaId").equals(str(area, "areaId")) || !str(m, "userClassify").equals(str(area, "userClassify"))) continue;
                    total++;
                    if ("1".equals(str(m, "checked"))) checked++;
                }
                Map<String, Object> row = flat(area);
                row.put("totalUser", String.valueOf(total));
                row.put("checkUser", String.valueOf(checked));
                row.put("uncheckedUser", String.valueOf(total - checked));
                rows.add(row);
            }
            return Json.rows(rows, r);
        });
        Routes.register("/api/securityRegularCheck/edit", r -> {
            Map<String, Object> c = s.find("securityRegularCheck", "id", r.p("id"));
            if (c == null) return Json.fail("检查计划不存在");
            if (!r.p("status").isEmpty()) c.put("status", r.p("status"));
            c.put("updateBy", str(me(s), "userName"));
            c.put("updateTime", s.now());
            return Json.ok();
        });

        // ---- inspection punch-in (巡检打卡) and rosters (排班) ----
        Routes.register("/api/xunjian/qiandao/inspectionDetail", r -> {
            List<Map<String, Object>> clocks = new ArrayList<>();
            List<String> times = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Map<String, Object> slot : s.table("xunjianSlot")) {
                long start = millis(str(slot, "startTime")), end = millis(str(slot, "endTime"));
                String clock = punch(s, slot) != null ? "2" : now > end ? "1" : "0";
                clocks.add(rec("clock", clock, "startTime", start, "endTime", end));
                times.add(str(slot, "startTime") + "-" + str(slot, "endTime"));
            }
            return Json.ok(rec("time", String.join("，", times), "clockList", clocks));
        });
        Routes.register("/api/xunjian/qiandao/submitClock", r -> {
            long now = System.currentTimeMillis();
            for (Map<String, Object> slot : s.table("xunjianSlot")) {
                if (now < millis(str(slot, "startTime")) || now > millis(str(slot, "endTime"))) continue;
                if (punch(s, slot) != null) return Json.fail("本时段已打卡");
                Map<String, Object> u = me(s);
                s.add("xunjianClock", "id", rec("slotId", str(slot, "slotId"), "date", s.today(), "userId", str(u, "userId"),
                        "userName", str(u, "userName"), "clockTime", s.now()));
                Map<String, Object> ok = Json.ok();
                ok.put("msg", "打卡成功");
                return ok;
            }
            return Json.fail("不在打卡时间内！");
        });
        Routes.register("/api/xunjian/paibanLog/list", r -> {
            List<Map<String, Object>> rows = select(s, "paiban", p -> true);
            rows.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "rosteringDate")).reversed());
            return Json.rows(rows, r);
        });

        // ---- line patrols (巡线) ----
        Routes.register("/api/xunxian/xunxianList", r -> Json.rows(select(s, "xunxian", x -> str(x, "xxName").contains(r.p("xxName"))), r));
        Routes.register("/api/xunxian/startXunxian", r -> {
            Map<String, Object> line = s.find("xunxian", "xxId", r.p("xxId"));
            if (line == null) return Json.fail("请选择巡线路线");
            Map<String, Object> u = s.find("users", "userId", r.p("xxUserId"));
            if (u == null) u = me(s);
            Map<String, Object> log = rec("xxId", str(line, "xxId"), "xxName", str(line, "xxName"), "xxUserId", str(u, "userId"),
                    "xxUserName", r.p("xxUserName").isEmpty() ? str(u, "userName") : r.p("xxUserName"), "deptName", deptName(s, u),
                    "glNum", "", "whenHours", "", "xxTime", "", "status", "0", "remark", "");
            created(s, log, u);
            s.add("xunxianLog", "xxLogId", log);
            line.put("lastTime", s.now());
            line.put("lastUser", str(u, "userId"));
            line.put("lastUserName", str(log, "xxUserName"));
            return Json.ok(rec("xxLogId", str(log, "xxLogId")));
        });
        Routes.register("/api/xunxian/finishXunxian", r -> {
            Map<String, Object> log = s.find("xunxianLog", "xxLogId", r.p("xxLogId"));
            if (log == null) return Json.fail("巡线记录不存在");
            if ("1".equals(str(log, "status"))) return Json.fail("本次巡线已结束");
            String hours = r.p("whenHours").trim();
            if (!hours.matches("\\d+(\\.\\d+)?")) {
                long min = ChronoUnit.MINUTES.between(LocalDateTime.parse(str(log, "createTime"), TIME), LocalDateTime.now());
                hours = dec(min / 60.0);
            }
            String km = r.p("glNum").trim();
            log.put("glNum", km.matches("\\d+(\\.\\d+)?") ? km : "0");
            log.put("whenHours", hours);
            log.put("xxTime", s.now());
            log.put("status", "1");
            log.put("updateById", r.p("updateById"));
            log.put("updateBy", str(s.find("users", "userId", r.p("updateById")), "userName"));
            log.put("updateTime", s.now());
            return Json.ok();
        });
        Routes.register("/api/xunxian/gainXunxianData", r -> {
            TreeMap<String, List<Map<String, Object>>> months = new TreeMap<>(Comparator.reverseOrder());
            double hours = 0, km = 0;
            int logs = 0, points = 0;
            for (Map<String, Object> l : select(s, "xunxianLog", l -> r.p("userId").isEmpty() || str(l, "xxUserId").equals(r.p("userId")))) {
                List<Map<String, Object>> detail = new ArrayList<>();
                for (Map<String, Object> p : select(s, "xunxianLogDetail", p -> str(p, "xxLogId").equals(str(l, "xxLogId")))) {
                    p.put("xxlId", str(p, "id"));
                    p.put("jingdu", num(p.get("jingdu")));
                    p.put("weidu", num(p.get("weidu")));
                    p.put("fileList", files(str(p, "fileUrl")));
                    detail.add(0, p);
                }
                l.put("detailList", detail);
                l.put("dwNum", String.valueOf(detail.size()));
                months.computeIfAbsent(str(l, "createTime").substring(0, 7), k -> new ArrayList<>()).add(l);
                logs++;
                points += detail.size();
                hours += num(l.get("whenHours"));
                km += num(l.get("glNum"));
            }
            List<Map<String, Object>> modal = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : months.entrySet()) {
                double mh = 0, mk = 0;
                int mp = 0;
                for (Map<String, Object> l : e.getValue()) {
                    mh += num(l.get("whenHours"));
                    mk += num(l.get("glNum"));
                    mp += list(l, "detailList").size();
                }
                modal.add(rec("year", e.getKey().substring(0, 4), "month", String.valueOf(Integer.parseInt(e.getKey().substring(5))), "monthDate", e.getKey(),
                        "monthNum", String.valueOf(e.getValue().size()), "monthHours", dec(mh), "monthMileage", dec(mk), "pointNum", String.valueOf(mp),
                        "logList", e.getValue()));
            }
            return Json.ok(rec("patrolNum", String.valueOf(logs), "totalHours", dec(hours), "patrolDetailNum", String.valueOf(points),
                    "totalMileage", dec(km), "averageMileage", dec(logs == 0 ? 0 : km / logs), "modalList", modal));
        });

        // ---- official seals (公章申请/审批) ----
        Routes.register("/api/gaizhang/gaizhangList", r -> {
            String day = r.p("createTime").matches("\\d{4}.*") ? r.p("createTime") : "";
            return Json.rows(select(s, "gaizhang", g -> str(g, "userId").equals(r.p("userId")) && str(g, "createTime").startsWith(day)), r);
        });
        Routes.register("/api/gaizhang/approveList", r ->
                Json.rows(select(s, "gaizhang", g -> "0".equals(str(g, "flowStatus")) && str(g, "approverId").equals(r.p("userId"))), r));
        Routes.register("/api/gaizhang/gaizhangView", r -> {
            Map<String, Object> g = s.find("gaizhang", "gzId", r.p("gzId"));
            if (g == null) return Json.fail("申请不存在");
            List<Map<String, Object>> flow = s.table("gaizhangFlow");
            boolean last = !flow.isEmpty() && str(flow.get(flow.size() - 1), "flowId").equals(str(g, "flowId"));
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Map<String, Object> p : list(g, "processeList")) steps.add(Json.copy(p));
            return Json.ok(rec("gaizhang", flat(g), "fileList", files(str(g, "fileUrl")), "processeList", steps, "isEnd", last ? "1" : "0"));
        });
        Routes.register("/api/gaizhang/addGaizhang", r -> {
            if (r.p("sqType").isEmpty()) return Json.fail("请选择申请类型");
            if (r.p("yongtu").isEmpty()) return Json.fail("请填写用途");
            Map<String, Object> u = s.find("users", "userId", r.p("userId"));
            if (u == null) return Json.fail("用户不存在");
            Map<String, Object> g = params(r, "userId", "sqType", "yongtu", "fileUrl", "sealNum");
            g.put("userName", str(u, "userName"));
            g.put("deptName", deptName(s, u));
            g.put("useTime", "");
            g.put("isDelete", "0");
            created(s, g, u);
            s.add("gaizhang", "gzId", g);
            startFlow(s, g, u, "提交申请");
            return Json.ok();
        });
        Routes.register("/api/gaizhang/addGaizhangAgain", r -> {
            Map<String, Object> g = s.find("gaizhang", "gzId", r.p("gzId"));
            if (g == null) return Json.fail("申请不存在");
            if (!"2".equals(str(g, "flowStatus"))) return Json.fail("只有被驳回的申请可以重新提交");
            Map<String, Object> u = s.find("users", "userId", r.p("userId"));
            if (u == null) return Json.fail("用户不存在");
            g.putAll(params(r, "sqType", "yongtu", "fileUrl"));
            startFlow(s, g, u, "重新提交");
            return Json.ok();
        });
        Routes.register("/api/gaizhang/approval", r -> {
            Map<String, Object> g = s.find("gaizhang", "gzId", r.p("gzId"));
            if (g == null) return Json.fail("申请不存在");
            if (!"0".equals(str(g, "flowStatus"))) return Json.fail("该申请已审批结束");
            if (!str(g, "approverId").equals(r.p("userId"))) return Json.fail("您不是当前节点的审批人");
            Map<String, Object> u = s.find("users", "userId", r.p("userId"));
            boolean pass = !"3".equals(r.p("status"));
            step(s, g, u, str(g, "flowName") + (pass ? "：同意" : "：驳回"), r.p("status"), r.p("yongtu"));
            List<Map<String, Object>> flow = s.table("gaizhangFlow");
            int at = 0;
            while (at < flow.size() && !str(flow.get(at), "flowId").equals(str(g, "flowId"))) at++;
            if (!pass) {
                setFlow(g, "2", "已驳回", null);
            } else if ("1".equals(r.p("isEnd")) || at + 1 >= flow.size()) {
                setFlow(g, "1", "待使用", null);
            } else {
                setFlow(g, "0", "审批中", flow.get(at + 1));
            }
            return Json.ok();
        });

        // ---- gas connection receipts (通气回执) ----
        Routes.register("/api/tongqisongqi/huiZhi", r -> {
            Map<String, Object> h = s.find("huizhi", "tsId", r.p("tsId"));
            if (h == null) return Json.fail("暂无回执单");
            Map<String, Object> data = flat(h);
            data.put("scenePhoto", files(str(h, "scenePhotoUrl")));
            return Json.ok(data);
        });
        Routes.register("/api/tongqisongqi/addHuiZhi", r -> {
            Map<String, Object> t = s.find("tongqisongqi", "tsId", r.p("tsId"));
            if (t == null) return Json.fail("通气单不存在");
            if (r.p("scenePhotoUrl").isEmpty()) return Json.fail("请上传现场照片");
            Map<String, Object> h = s.find("huizhi", "tsId", r.p("tsId"));
            if (h == null) h = s.add("huizhi", "tqhzId", rec("tqhzId", "", "tsId", r.p("tsId")));
            h.putAll(params(r, "tongqidate", "rqbiaohao", "kkjknum", "kkcknum", "biaoleixing", "bjxinghao", "gbljcailiao", "lsguan",
                    "nzxqiufa", "santong", "waiwan", "duisi", "scenePhotoUrl"));
            created(s, h, me(s));
            Map<String, Object> m = s.find("member", "memberId", str(t, "memberId"));
            if (m == null) m = s.find("member", "phone", str(t, "yhPhone"));
            if (m == null) {
                boolean home = csv("0,1,2").contains(str(t, "yhType"));
                m = s.add("member", "memberId", rec("memberId", "", "userName", str(t, home ? "yhName" : "contacts"), "phone", str(t, "yhPhone"),
                        "detailedAddress", str(t, "address"), "areaId", "", "userClassify", home ? "0" : "1", "userType", str(t, "yhType"),
                        "ajButtonStatus", "0", "ajId", "", "lastTime", "", "companyName", home ? "" : str(t, "yhName"), "idCard", "",
                        "checked", "0", "createTime", s.now()));
            }
            m.put("fuelGasNumber", r.p("rqbiaohao"));
            t.put("memberId", str(m, "memberId"));
            t.put("status", "1");
            t.put("endTime", s.now());
            Map<String, Object> ok = Json.ok();
            ok.put("memberId", str(m, "memberId"));
            return ok;
        });

        // ---- project progress (工程进度) ----
        Routes.register("/api/jindu/xmList", r -> Json.rows(select(s, "jindu", p -> str(p, "xmName").contains(r.p("xmName"))), r));

        // ---- gas repairs (燃气维修) ----
        Routes.register("/api/rqweixiiu/detail", r -> {
            Map<String, Object> w = s.find("rqweixiiu", "rqwxId", r.p("rqwxId"));
            if (w == null) return Json.fail("维修单不存在");
            Map<String, Object> data = flat(w);
            data.put("scenePhoto", files(str(w, "scenePhotoUrl")));
            data.put("beforeConstruction", files(str(w, "beforeConstructionPhoto")));
            data.put("afterConstruction", files(str(w, "afterConstructionPhoto")));
            return Json.ok(data);
        });
        Routes.register("/api/rqweixiiu/reply", r -> {
            Map<String, Object> w = s.find("rqweixiiu", "rqwxId", r.p("rqwxId"));
            if (w == null) return Json.fail("维修单不存在");
            if (r.p("miaoshu").isEmpty()) return Json.fail("请填写描述");
            w.putAll(params(r, "miaoshu", "remark", "beforeConstructionPhoto", "afterConstructionPhoto"));
            w.put("status", "1");
            w.put("wanchengTime", s.now());
            return Json.ok();
        });
        Routes.register("/api/rqweixiiu/add", r -> {
            if (s.find("member", "memberId", r.p("yhId")) == null) return Json.fail("请选择用户");
            if (s.find("users", "userId", r.p("userId")) == null) return Json.fail("请选择处理人员");
            if (r.p("wentimiaoshu").isEmpty()) return Json.fail("请填写描述");
            Map<String, Object> w = params(r, "yhId", "yhName", "linkphone", "sfzh", "adress", "userId", "userName", "wentimiaoshu", "scenePhotoUrl");
            w.put("status", "0");
            for (String k : new String[]{"miaoshu", "remark", "beforeConstructionPhoto", "afterConstructionPhoto"}) w.put(k, "");
            created(s, w, me(s));
            s.add("rqweixiiu", "rqwxId", w);
            return Json.ok();
        });

        // ---- new-installation surveys (新装勘察) ----
        Routes.register("/api/kancha/kanchaView", r -> {
            Map<String, Object> k = s.find("kanchaResult", "xzId", r.p("xzId"));
            if (k == null) return Json.fail("暂无勘察记录");
            List<Map<String, Object>> cl = new ArrayList<>();
            for (Map<String, Object> c : list(k, "cailiaoList")) cl.add(strings(c, "clName", "clXinghao", "danwei", "yongliang"));
            return Json.ok(rec("xzKancha", flat(k), "cailiaoList", cl, "fileList", files(str(k, "fileUrl"))));
        });
        Routes.register("/api/kancha/kanchaSave", r -> {
            Map<String, Object> x = s.find("kancha", "xzId", r.p("xzId"));
            if (x == null) return Json.fail("勘察单不存在");
            if (r.p("fileUrl").isEmpty()) return Json.fail("请上传照片");
            List<Map<String, Object>> cl = new ArrayList<>();
            if (r.json != null && r.json.has("cailiaoList") && r.json.get("cailiaoList").isJsonArray()) {
                cl = new Gson().fromJson(r.json.get("cailiaoList"), new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType());
            }
            Map<String, Object> k = s.find("kanchaResult", "xzId", r.p("xzId"));
            if (k == null) k = s.add("kanchaResult", "id", rec("id", "", "xzId", r.p("xzId")));
            k.put("isAnzhuang", "1".equals(r.p("isAnzhuang")) ? "1" : "0");
            k.put("remark", r.p("remark"));
            k.put("fileUrl", r.p("fileUrl"));
            k.put("cailiaoList", "1".equals(r.p("isAnzhuang")) ? cl : new ArrayList<>());
            created(s, k, me(s));
            x.put("status", "2");
            x.put("kanchaTime", s.now());
            return Json.ok();
        });
    }

    // ---- helpers ----

    /** Keeps a verified device's schedule current: a done check (logged by continueCheck) starts the next period; due within the warning days -> needCheck "1". */
    static void schedule(Store s, Map<String, Object> d) {
        if (str(d, "checkCycle").isEmpty() || str(d, "nextCheckDate").isEmpty()) return;
        if (str(d, "inspectId").isEmpty() || s.find("deviceCheck", "inspectId", str(d, "inspectId")) != null) {
            LocalDate last = str(d, "checkDate").isEmpty() ? LocalDate.now() : LocalDate.parse(str(d, "checkDate"));
            if (!str(d, "inspectId").isEmpty()) d.put("nextCheckDate", last.plusYears(intOf(str(d, "checkCycle"))).format(DAY));
            d.put("inspectId", s.nextId());
        }
        LocalDate warn = LocalDate.parse(str(d, "nextCheckDate")).minusDays(intOf(str(d, "warningTime")));
        d.put("needCheck", LocalDate.now().isBefore(warn) ? "0" : "1");
    }

    /** The hazard catalogue for a user type as the app's problem-list bean; items named in itemLog are ticked (and with hitsOnly, only their categories kept). */
    static List<Map<String, Object>> catalogue(Store s, String userType, List<Map<String, Object>> itemLog, boolean hitsOnly) {
        Map<String, Map<String, Object>> hits = new LinkedHashMap<>();
        for (Map<String, Object> l : itemLog) hits.put(str(l, "ajItemId"), l);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.table("anjianItemCat")) {
            boolean any = false;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> i : list(c, "anjianItemList")) {
                Map<String, Object> item = flat(i);
                Map<String, Object> hit = hits.get(str(i, "itemId"));
                item.put("catId", str(c, "itlId"));
                item.put("isCheck", hit != null ? "1" : "0");
                item.put("remark", hit != null ? str(hit, "otherInfo") : "");
                any |= hit != null;
                items.add(item);
            }
            if (hitsOnly ? !any : !any && !userType.isEmpty() && !csv(str(c, "userType")).contains(userType)) continue;
            Map<String, Object> cat = flat(c);
            cat.put("anjianItemList", items);
            out.add(cat);
        }
        return out;
    }

    /** "1" when the check found hazards: as sent, else from its hazard items. */
    static String jcJieguo(Map<String, Object> a) {
        if (!str(a, "jcJieguo").isEmpty()) return str(a, "jcJieguo");
        return a.get("itemLogList") instanceof List && !((List<?>) a.get("itemLogList")).isEmpty() ? "1" : "0";
    }

    static void startFlow(Store s, Map<String, Object> g, Map<String, Object> u, String what) {
        step(s, g, u, what, "1", str(g, "yongtu"));
        List<Map<String, Object>> flow = s.table("gaizhangFlow");
        setFlow(g, flow.isEmpty() ? "1" : "0", flow.isEmpty() ? "待使用" : "审批中", flow.isEmpty() ? null : flow.get(0));
    }

    static void step(Store s, Map<String, Object> g, Map<String, Object> u, String name, String status, String remark) {
        Map<String, Object> p = rec("id", s.nextId(), "gzId", str(g, "gzId"), "workFlowName", name, "workFlowId", str(g, "flowId"),
                "userId", str(u, "userId"), "updateBy", str(u, "userName"), "deptId", str(u, "deptId"), "deptName", deptName(s, u),
                "updateTime", s.now(), "createTime", s.now(), "status", status, "state", status, "remark", remark);
        list(g, "processeList").add(p);
    }

    static void setFlow(Map<String, Object> g, String flowStatus, String status, Map<String, Object> node) {
        g.put("flowStatus", flowStatus);
        g.put("status", status);
        g.put("sqStatus", flowStatus);
        g.put("flowId", node == null ? "" : str(node, "flowId"));
        g.put("flowName", node == null ? "" : str(node, "flowName"));
        g.put("approverId", node == null ? "" : str(node, "userId"));
    }

    /** Today's punch of the current user in a slot, or null. */
    static Map<String, Object> punch(Store s, Map<String, Object> slot) {
        String user = str(me(s), "userId");
        for (Map<String, Object> c : s.table("xunjianClock")) {
            if (str(c, "slotId").equals(str(slot, "slotId")) && str(c, "date").equals(s.today()) && str(c, "userId").equals(user)) return c;
        }
        return null;
    }

    /** Today at "HH:mm" ("24:00" = the end of today) in epoch milliseconds. */
    static long millis(String hm) {
        LocalDateTime t = "24:00".equals(hm) ? LocalDate.now().plusDays(1).atStartOfDay() : LocalDate.now().atTime(LocalTime.parse(hm));
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static Map<String, Object> strings(Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, str(m, k));
        return out;
    }

    static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intOf(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String dec(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}

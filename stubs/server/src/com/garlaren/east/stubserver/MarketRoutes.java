/*
 * Stand-in for the marketplace server's endpoints (see MarketServer): each path the app's
 * ApiService declares (and the old HttpUrl paths where cheap), with the rules the app's callers
 * rely on, working on MarketServer's in-memory tables. Keys are the paths after the base, in
 * lower case; "a|b" registers one handler under several paths.
 */
package com.garlaren.east.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import static com.garlaren.east.stubserver.MarketServer.*;

final class MarketRoutes {
    private final MarketServer s;
    private final Random random = new Random();

    MarketRoutes(MarketServer s) {
        this.s = s;
    }

    /** Some screens read the payload from "obj" or "dataExt" (same type as "data" in their envelope). */
    private static JsonObject also(JsonObject reply, String key) {
        reply.add(key, reply.get("data"));
        return reply;
    }

    private void on(String paths, Function<MarketServer.Req, Object> h) {
        for (String p : paths.split("\\|")) s.routes.put(p.toLowerCase(), h);
    }

    void register() {
        users();
        companies();
        decorate();
        catalogue();
        cartAndFavourites();
        sheets();
        orders();
        accounts();
        chat();
        topics();
        misc();
    }

    // ---------------------------------------------------------------- users, SMS, login

    /** An SMS code holds for ten minutes after it was sent. */
    private boolean codeOk(String phone, String code) {
        String sent = s.smsCodes.get(phone);
        JsonObject at = s.find("smsLog", "cellPhone", phone);
        boolean fresh = at != null && System.currentTimeMillis() - at.get("at").getAsLong() < 10 * 60_000;
        return fresh && sent != null && !code.isEmpty() && sent.equals(code);
    }

    private JsonObject sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) return err("020004", "手机号码格式不正确");
        JsonObject last = s.find("smsLog", "cellPhone", phone);
        long at = System.currentTimeMillis();
        if (last != null && at - last.get("at").getAsLong() < 60_000) return err("020207", "短信发送过于频繁");
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.t("smsLog").remove(last);
        s.add("smsLog", obj("cellPhone", phone, "at", at));
        s.smsCodes.put(phone, code);
        // No text message leaves this stub. The code exists only in this console line and in
        // smsCodes, so anyone testing sign-in or registration reads it from here.
        System.out.println("[sms] to " + phone + ": 验证码 " + code);
        return ok("");
    }

    JsonObject user(String id) {
        return id.isEmpty() ? null : s.find("users", "id", id);
    }

    private JsonObject byPhone(String phone) {
        return phone.isEmpty() ? null : s.find("users", "cellPhone", phone);
    }

    private JsonObject newUser(String phone, int userType, int registerWay) {
        return s.add("users", obj("cellPhone", phone, "userName", phone, "realName", "", "nick", phone, "email", "",
                "photo", "", "userType", userType <= 0 ? 1 : userType, "registerWay", registerWay, "status", 1,
                "companyId", 0, "companyName", "", "password", "", "createDate", now()));
    }

    /** A user as the login beans read it, without the password. */
    private JsonObject userView(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("photostr", str(u, "photo"));
        o.addProperty("productCarCount", s.where("cart", c -> same(str(c, "userId"), str(u, "id"))).size());
        o.addProperty("lastLoginDate", now());
        return o;
    }

    private void users() {
        on("security/getIMEIToken.do", r -> {
            String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            s.t("imeiTokens").removeIf(o -> str(o, "imei").equals(r.s("imei")));
            s.add("imeiTokens", obj("imei", r.s("imei"), "token", token));
            return ok(token);
        });
        on("User/sendCode_app_h5.do", r -> {
            JsonObject t = s.find("imeiTokens", "imei", r.s("imei"));
            if (t == null || !str(t, "token").equals(r.s("IMEIToken"))) return err("030003", "验证信息有误，请重试");
            return sendSms(r.s("cellPhone"));
        });
        on("User/sendCode.do|User/findCode.do", r -> sendSms(r.any("cellPhone", "phone")));
        on("User/checkSmsCode.do", r -> codeOk(r.s("cellPhone"), r.s("smsCode")) ? ok("") : err("300000", "验证码错误"));
        on("User/getUserType.do", r -> {
            JsonObject u = byPhone(r.s("cellPhone"));
            return u == null ? err("020001", "该手机号未注册") : ok(obj("userType", num(u, "userType"), "smsCodeLogin", "true"));
        });
        on("User/fastRegisterAndLogin.do|GroupChat/chatLogin.do", r -> {
            String phone = r.s("cellPhone");
            if (!codeOk(phone, r.s("smsCode"))) return err("300000", "验证码错误");
            JsonObject u = byPhone(phone);
            return ok(userView(u != null ? u : newUser(phone, r.i("userType"), r.i("registerWay"))));
        });
        on("User/login.do", r -> {
            JsonObject u;
            if (!r.s("smsCode").isEmpty()) {
                if (!codeOk(r.s("cellPhone"), r.s("smsCode"))) return err("300000", "验证码错误");
                u = byPhone(r.s("cellPhone"));
            } else {
                String name = r.any("userName", "cellPhone");
                u = s.find("users", "userName", name);
                if (u == null) u = byPhone(name);
                if (u != null && (str(u, "password").isEmpty() || !str(u, "password").equals(r.s("passWord")))) {
                    return err("020102", "用户名或密码错误");
                }
            }
            if (u == null) return err("020001", "用户不存在");
            JsonObject o = ok(userView(u));
            o.add("header", obj("token", "u" + str(u, "id")));
            return o;
        });
        on("User/register.do", r -> {
            String phone = r.s("cellPhone");
            if (!codeOk(phone, r.s("smsCode"))) return err("300000", "验证码错误");
            if (byPhone(phone) != null) return err("020202", "该手机号已注册");
            JsonObject u = newUser(phone, r.i("userType"), 1);
            u.addProperty("password", r.s("password"));
            if (!r.s("nickName").isEmpty()) u.addProperty("nick", r.s("nickName"));
            return ok(userView(u));
        });
        on("User/findPassword.do", r -> {
            JsonObject u = byPhone(r.s("cellPhone"));
            if (u == null) return err("020001", "该手机号未注册");
            if (!codeOk(r.s("cellPhone"), r.s("smsCode"))) return err("300000", "验证码错误");
            u.addProperty("password", r.s("passWord"));
            return ok("");
        });
        on("User/changePwd.do", r -> {
            JsonObject u = user(r.s("userId"));
            if (u == null) return err("020001", "用户不存在");
            if (!str(u, "password").equals(r.s("oldPwd"))) return err("020102", "原密码错误");
            u.addProperty("password", r.s("newPwd"));
            return ok("");
        });
        on("User/changeUserInfo.do", r -> {
            JsonObject u = user(r.any("id", "userId"));
            if (u == null) return err("020001", "用户不存在");
            String phone = r.s("cellPhone");
            if (!phone.isEmpty()) {
                if (!codeOk(phone, r.s("smsCode"))) return err("300000", "验证码错误");
                if (byPhone(phone) != null) return err("020202", "该手机号已被使用");
                u.addProperty("cellPhone", phone);
            }
            for (String k : new String[]{"realName", "userName"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            return ok("");
        });
        on("User/updateUserName.do", r -> {
            JsonObject u = user(r.s("userId")), other = s.find("users", "userName", r.s("userName"));
            if (u == null) return err("020001", "用户不存在");
            if (other != null && other != u) return err("020203", "用户名已存在");
            u.addProperty("userName", r.s("userName"));
            return ok("");
        });
        on("User/changeUserImage.do", r -> {
            JsonObject u = user(r.any("userId", "userid", "UserId"));
            if (u == null || r.fileUrls.isEmpty()) return err("020001", "上传失败");
            u.addProperty("photo", r.fileUrls.get(0));
            return ok(r.fileUrls.get(0));
        });
        on("User/queryUserInfo.do", r -> {
            JsonObject u = user(r.s("id"));
            return u == null ? err("020001", "用户不存在") : ok(userView(u));
        });
        on("User/queryUserByUserAuthority.do", r -> {
            JsonObject b = s.find("thirdBindings", "key", r.s("authLabel") + ":" + r.s("authCode"));
            JsonObject u = b == null ? null : user(str(b, "userId"));
            return u == null ? err("020001", "未绑定账号") : ok(userView(u));
        });
        on("User/saveUserForThirdLogin.do", r -> {
            String phone = r.s("cellPhone");
            if (!codeOk(phone, r.s("smsCode"))) return err("300000", "验证码错误");
            JsonObject u = byPhone(phone);
            if (u == null) u = newUser(phone, r.i("userType"), r.i("registerWay"));
            if (!r.s("nick").isEmpty()) u.addProperty("nick", r.s("nick"));
            s.add("thirdBindings", obj("key", r.s("authLabel") + ":" + r.s("authCode"), "userId", str(u, "id")));
            return ok(userView(u));
        });
        // QQ's OAuth answer is a JSONP callback whose openid belongs to the QQ account. This stub
        // makes up both ids from the access token: openid is the token itself, and unionid is a
        // hex hash of it. Equal tokens therefore always give equal ids.
        on("thirdLogin/getQQResult.do", r -> ok("callback( {\"client_id\":\"qq\",\"openid\":\"" + r.s("access_token")
                + "\",\"unionid\":\"QQ" + Integer.toHexString(r.s("access_token").hashCode()) + "\"} );"));
        on("mail/existEmail.do", r -> {
            JsonObject other = s.find("users", "email", r.s("mailUrl"));
            return other != null && !same(str(other, "id"), r.s("userId")) ? err("020118", "该邮箱已被绑定") : ok("");
        });
        on("mail/sendMail.do", r -> {
            if (!r.s("mailUrl").contains("@")) return err("020117", "邮箱格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            s.t("mailCodes").removeIf(o -> str(o, "key").equals(r.s("userId") + ":" + r.s("mailUrl")));
            s.add("mailCodes", obj("key", r.s("userId") + ":" + r.s("mailUrl"), "code", code));
            // As with SMS, no mail is sent. The code is only printed here and kept in mailCodes
            // for bundingEmail.do to check.
            System.out.println("[mail] to " + r.s("mailUrl") + ": 验证码 " + code);
            return ok("");
        });
        on("mail/bundingEmail.do", r -> {
            JsonObject c = s.find("mailCodes", "key", r.s("userId") + ":" + r.s("mailUrl")), u = user(r.s("userId"));
            if (c == null || u == null || !str(c, "code").equals(r.s("mailCode"))) return err("020119", "验证码错误");
            u.addProperty("email", r.s("mailUrl"));
            return ok("");
        });
    }

    // ---------------------------------------------------------------- companies and certification

    JsonObject company(String id) {
        return id.isEmpty() ? null : s.find("enterprises", "id", id);
    }

    /** A company as the list, certification and supplier beans read it. */
    private JsonObject companyView(JsonObject e) {
        JsonObject o = e.deepCopy();
        List<JsonObject> prods = s.where("products", p -> same(str(p, "enterpriseId"), str(e, "id")) && num(p, "status") == 1);
        Set<String> brands = new HashSet<>();
        for (JsonObject p : prods) brands.add(str(brandOf(p), "name"));
        brands.remove("");
        o.addProperty("enterpriseId", num(e, "id"));
        o.addProperty("productCount", prods.size());
        o.addProperty("brandNames", String.join(",", brands));
        if (!o.has("photo")) o.addProperty("photo", str(e, "logo"));
        if (!o.has("brandLogo")) o.addProperty("brandLogo", str(e, "logo"));
        if (!o.has("log")) o.addProperty("log", str(e, "logo"));
        JsonObject area = s.find("regions", "areaId", str(e, "regionId"));
        if (area != null) {
            String province = str(area, "provinceName"), city = str(area, "cityName");
            o.addProperty("regionName", province + (city.equals(province) ? "" : city) + str(area, "areaName"));
            o.addProperty("area", str(o, "regionName"));
            o.add("region", area);
        }
        return o;
    }

    private List<JsonObject> companiesOf(String userId) {
        return s.where("enterprises", e -> same(str(e, "userId"), userId));
    }

    /** Creates or updates a company from a multipart form; companies are reviewed (status 0) after each change. */
    private JsonObject saveCompany(MarketServer.Req r, boolean create, int enterpriseType) {
        JsonObject f = r.fields();
        String name = r.s("companyName");
        JsonObject e = create ? null : company(r.s("id"));
        if (!create && e == null) return err("020001", "企业不存在");
        JsonObject same = name.isEmpty() ? null : s.find("enterprises", "companyName", name);
        if (same != null && same != e) return err("020202", "该企业已被注册");
        String userId = r.any("userId", "userid");
        if (create) {
            f.remove("id");
            e = s.add("enterprises", f);
            e.addProperty("userId", userId);
            e.addProperty("isDefault", companiesOf(userId).size() == 1 ? 1 : 0);
            e.addProperty("enterpriseType", enterpriseType);
            e.addProperty("commitDate", now());
        } else {
            for (String k : f.keySet()) if (!str(f, k).isEmpty() && !k.equals("id")) e.add(k, f.get(k));
        }
        for (String k : new String[]{"logo_f", "fitimage", "positiveimage_img", "flipimage_img"}) {
            if (!r.s(k).isEmpty()) e.addProperty(k.replaceFirst("_(f|img)$", "").replace("logo_f", "logo"), r.s(k));
        }
        if (!r.s("file").isEmpty()) e.addProperty("businessimage", r.s("file"));
        if (!r.s("idCardNo ").isEmpty()) e.addProperty("idCardNo", r.s("idCardNo "));
        e.addProperty("status", 0);
        e.addProperty("certifStatus", 0);
        JsonObject u = user(str(e, "userId"));
        if (u != null && (num(u, "companyId") == 0 || num(e, "isDefault") == 1)) {
            u.addProperty("companyId", num(e, "id"));
            u.addProperty("companyName", str(e, "companyName"));
        }
        return ok("");
    }

    private void companies() {
        on("User/enterpriseinfo.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : companiesOf(r.s("userId"))) list.add(companyView(e));
            if (list.isEmpty() && company(r.s("userId")) != null) list.add(companyView(company(r.s("userId"))));
            if (list.isEmpty()) return err("020001", "暂无企业信息");
            JsonObject dec = null;
            for (JsonObject e : list) if (dec == null) dec = s.find("decorates", "enterpriseid", str(e, "id"));
            JsonObject o = ok(list);
            o.add("dataExt", obj("decorateEnterpriseId", dec == null ? 0 : num(dec, "enterpriseid")));
            return o;
        });
        // The old publish forms prefill their contact fields from the user's current company.
        on("enterprise/get.do", r -> {
            JsonObject u = user(r.s("UserId"));
            if (u == null) return err("020001", "请先登录");
            JsonObject e = company(str(u, "companyId"));
            return ok(obj("CompanyName", str(e, "companyName"), "CompanyAddress", str(e, "companyAddress"),
                    "ContactsName", e == null ? str(u, "realName") : str(e, "contactsName"), "CellPhone", str(u, "cellPhone")));
        });
        on("User/enterpriseinfolist.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : companiesOf(r.s("userId"))) list.add(companyView(e));
            return also(ok(list), "obj");
        });
        on("User/enterpriseIsDefault.do", r -> {
            JsonObject e = company(r.s("id")), u = user(r.s("userId"));
            if (e == null || u == null || !same(str(e, "userId"), r.s("userId"))) return err("020001", "企业不存在");
            for (JsonObject o : companiesOf(r.s("userId"))) o.addProperty("isDefault", o == e ? 1 : 0);
            u.addProperty("companyId", num(e, "id"));
            u.addProperty("companyName", str(e, "companyName"));
            return ok("");
        });
        on("User/insertEnterprise.do|User/insertEnterprise4Seller.do", r ->
                saveCompany(r, true, r.s("enterpriseType").isEmpty() ? 1 : r.i("enterpriseType")));
        on("User/enterpriseupdatePic.do|User/enterpriseupdatePic4Seller.do", r -> saveCompany(r, false, 0));
        on("User/identifyLogo.do", r -> {
            JsonObject e = company(r.s("id"));
            if (e == null || r.fileUrls.isEmpty()) return err("020001", "企业不存在");
            e.addProperty("logo", r.fileUrls.get(0));
            return ok(r.fileUrls.get(0));
        });
        on("User/queryenterpriseinfoCA.do", r -> {
            JsonObject e = company(r.s("id"));
            if (e == null) return err("020001", "企业不存在");
            JsonObject o = ok(companyView(e));
            o.add("obj", o.get("data"));
            return o;
        });
        on("User/queryIndexConutByUserId.do", r -> {
            JsonObject u = user(r.s("userid"));
            String c = str(u, "companyId");
            return ok(obj("productCount", s.where("products", p -> same(str(p, "enterpriseId"), c)).size(),
                    "brandCout", s.where("brandApplies", b -> same(str(b, "userId"), r.s("userid"))).size(),
                    "daiFaHuo", s.where("orders", o -> same(str(o, "sellerCompanyId"), c) && num(o, "status") < 70).size(),
                    "daiShouHuo", s.where("orders", o -> same(str(o, "sellerCompanyId"), c) && (num(o, "status") == 70 || num(o, "status") == 80)).size()));
        });
        // third-party service companies of a service type: 1 construction, 2 logistics, 3 design,
        // 4 installation (ProjThirdserviceActivity's names), each held in the provider's cateSG, cateWL, cateSJ or cateAZ
        on("Enterprise/query.do", r -> {
            int type = toInt(r.any("type", "Type"));
            List<JsonObject> list = s.where("thirdComps", c -> num(c, "status") == 1
                    && (type < 1 || type > 4 || !str(c, new String[]{"cateSG", "cateWL", "cateSJ", "cateAZ"}[type - 1]).isEmpty())
                    && (r.s("provinceId").isEmpty() || same(str(c, "provinceId"), r.s("provinceId")))
                    && (r.s("cityId").isEmpty() || same(str(c, "cityId"), r.s("cityId"))));
            // The old screens send Page counted from 0.
            return ok(page(list, r.s("Page").isEmpty() ? r.i("pages") : r.i("Page") + 1, r.i("pageSize")).get("data"));
        });
        on("Enterprise/getMyDefaultTrdEnterpriseInfo.do", r -> {
            JsonObject c = s.find("thirdComps", "userId", r.s("userId"));
            if (c == null && user(r.s("userId")) == null) return err("020001", "暂无服务商信息");
            // a signed-in user's default record: an empty one, which saveMyTrdEnterpriseInfo.do then fills
            if (c == null) c = s.add("thirdComps", obj("userId", r.i("userId"), "enterpriseType", 3));
            List<String> names = new ArrayList<>(), ids = Arrays.asList(str(c, "cate").split(","));
            for (JsonObject t : s.t("thirdTypes")) {
                for (JsonElement k : t.getAsJsonArray("data")) if (ids.contains(str(k.getAsJsonObject(), "id"))) names.add(str(k.getAsJsonObject(), "name"));
            }
            // the service area as the area picker names it: each province picked whole or through its cities
            Set<String> scope = new LinkedHashSet<>();
            List<String> provinces = Arrays.asList(str(c, "provinceIdstr").split(",")), cities = Arrays.asList(str(c, "regionIds").split(","));
            for (JsonObject a : s.t("regions")) {
                if (provinces.contains(str(a, "provinceId")) || cities.contains(str(a, "cityId"))) scope.add(str(a, "provinceName"));
            }
            JsonObject o = c.deepCopy();
            o.addProperty("servicetype", String.join(",", names));
            o.addProperty("servicescope", String.join(",", scope));
            return ok(o);
        });
        on("Enterprise/saveMyTrdEnterpriseInfo.do", r -> {
            JsonObject c = s.find("thirdComps", "id", r.s("id"));
            if (c == null) c = s.find("thirdComps", "userId", r.s("userId"));
            JsonObject f = r.fields();
            f.remove("id");
            if (c == null) c = s.add("thirdComps", f);
            else for (String k : f.keySet()) c.add(k, f.get(k));
            c.addProperty("status", 0);
            c.addProperty("postTime", now());
            if (!r.s("fileData").isEmpty()) c.addProperty("entLic", r.s("fileData"));
            return ok("");
        });
        on("Enterprise/getEntCateListForAll.do", r -> ok(s.t("thirdTypes")));
    }

    // ---------------------------------------------------------------- certified suppliers ("bupin")

    private JsonObject decorateView(JsonObject d) {
        JsonObject o = d.deepCopy();
        JsonObject e = company(str(d, "enterpriseid"));
        if (e != null) {
            JsonObject v = companyView(e);
            o.add("enterpriseinfo", v);
            o.addProperty("regionName", str(v, "regionName"));
        }
        List<JsonObject> cats = new ArrayList<>();
        for (String id : str(d, "cateIds").split(",")) {
            JsonObject c = s.find("decorateCategories", "id", id);
            if (c != null) cats.add(obj("key", str(c, "id"), "value", str(c, "name"), "select", 1));
        }
        o.add("categories", j(cats));
        return o;
    }

    private void decorate() {
        on("DecorateArea/getDecorateEnterprises.do", r -> {
            String cat = r.i("categoryId") == 0 ? "" : r.s("categoryId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : s.where("decorates", d -> "1".equals(str(d, "statu"))
                    && (cat.isEmpty() || Arrays.asList(str(d, "cateIds").split(",")).contains(cat)))) {
                JsonObject v = decorateView(d);
                if (r.s("keyWord").isEmpty() || v.toString().contains(r.s("keyWord"))) list.add(v);
            }
            JsonObject o = ok(page(list, r.i("currentPage"), r.i("pageSize")).get("data"));
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject n : s.where("news", n -> num(n, "newsFlag") == 2)) notices.add(obj("id", num(n, "id"), "title", str(n, "title")));
            o.add("dataExt", obj("noticeList", notices, "rootCategories", s.where("decorateCategories", c -> num(c, "parentId") == 0)));
            return o;
        });
        on("DecorateArea/getDecorateEnterpriseDetail.do", r -> {
            JsonObject d = s.find("decorates", "enterpriseid", r.s("enterpriseid"));
            if (d == null) return ok(null);
            JsonObject o = ok(decorateView(d));
            o.add("dataExt", obj("patents", s.where("patents", p -> same(str(p, "enterpriseId"), r.s("enterpriseid")))));
            return o;
        });
        on("DecorateArea/addDecorateEnterpriseInfo.do|DecorateArea/updateDecorateEnterpriseInfo.do", r -> {
            if (company(r.s("enterpriseid")) == null) return err("020001", "企业不存在");
            JsonObject d = s.find("decorates", "enterpriseid", r.s("enterpriseid"));
            if (d == null) d = s.add("decorates", obj("enterpriseid", r.i("enterpriseid"), "addtime", now(),
                    "code", "BP" + r.s("enterpriseid"), "certificates", new JsonArray(), "enterprisephotoList", new JsonArray()));
            d.addProperty("cateIds", r.s("cateIds"));
            d.addProperty("statu", "0");
            for (String u : r.fileUrls) d.getAsJsonArray("enterprisephotoList").add(obj("orgPath", u));
            return ok("");
        });
        on("DecorateArea/getDecorateEnterpriseProducts.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : products(p -> same(str(p, "enterpriseId"), r.s("companyId"))
                    && (r.i("categoryId") == 0 || inCategory(p, r.s("categoryId"))))) list.add(productView(p));
            return ok(page(list, r.i("currentPage"), r.i("pageSize")).get("data"));
        });
        on("DecorateArea/getDecorateCategories.do", r -> ok(s.where("decorateCategories", c -> same(str(c, "parentId"), r.i("parentId")))));
        on("DecorateArea/getEnterprisePatents.do", r -> ok(s.where("patents", p -> same(str(p, "enterpriseId"), r.s("enterpriseId")))));
        on("DecorateArea/addOrEditPatent.do", r -> {
            JsonObject p = s.find("patents", "id", r.s("id"));
            if (p == null) p = s.add("patents", obj("enterpriseId", r.i("enterpriseId"), "status", 0, "acquireDate", now()));
            p.addProperty("patentName", r.s("patentName"));
            p.addProperty("patentNo", r.s("patentNo"));
            JsonObject e = company(r.s("enterpriseId"));
            p.addProperty("enterpriseName", str(e, "companyName"));
            if (!r.fileUrls.isEmpty()) p.addProperty("imageUri", r.fileUrls.get(0));
            return ok("");
        });
        on("DecorateArea/deletePatent.do", r -> s.t("patents").removeIf(p -> same(str(p, "id"), r.s("patentId"))) ? ok("") : err("020001", "专利不存在"));
        on("DecorateArea/getSuccessCases.do", r -> ok(s.where("cases", c -> same(str(c, "enterpriseId"), r.s("enterpriseId")))));
        on("DecorateArea/addOrSuccessCase.do", r -> {
            JsonObject c = s.find("cases", "id", r.any("id", "itemId"));
            JsonObject f = r.fields();
            f.remove("id");
            if (c == null) c = s.add("cases", obj("createTime", now(), "fullPhotoUriList", new JsonArray()));
            for (String k : f.keySet()) c.add(k, f.get(k));
            c.addProperty("enterpriseId", r.i("enterpriseId"));
            for (String u : r.fileUrls) c.getAsJsonArray("fullPhotoUriList").add(u);
            return ok("");
        });
        on("DecorateArea/deleteSuccessCase.do", r -> s.t("cases").removeIf(c -> same(str(c, "id"), r.s("itemId"))) ? ok("") : err("020001", "案例不存在"));
        on("DecorateArea/getCertificateByEnterpriseCode.do", r -> {
            JsonObject d = s.find("decorates", "code", r.s("fcode"));
            return d == null || !"1".equals(str(d, "statu")) ? err("020001", "未查询到该证书") : ok(d.get("certificates"));
        });
    }

    // ---------------------------------------------------------------- categories, brands, products, home

    private JsonObject brandOf(JsonObject p) {
        return s.find("brands", "id", str(p, "brandId"));
    }

    private boolean inCategory(JsonObject p, String catId) {
        for (JsonObject c = s.find("categories", "id", str(p, "categoryId")); c != null; c = s.find("categories", "id", str(c, "parentId"))) {
            if (same(str(c, "id"), catId) || str(c, "name").equals(catId)) return true;
            if (num(c, "parentId") == 0) break;
        }
        return false;
    }

    private List<JsonObject> products(java.util.function.Predicate<JsonObject> test) {
        return s.where("products", p -> num(p, "status") == 1 && test.test(p));
    }

    /** A product with the names each bean reads it by (name/productName, id/productId, ...). */
    JsonObject productView(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject b = brandOf(p), c = s.find("categories", "id", str(p, "categoryId")), e = company(str(p, "enterpriseId"));
        JsonObject parent = c == null ? null : s.find("categories", "id", str(c, "parentId"));
        o.addProperty("productId", num(p, "id"));
        o.addProperty("productName", str(p, "name"));
        o.addProperty("brandName", str(b, "name"));
        o.addProperty("brandLogo", str(b, "logo"));
        o.addProperty("categoryName", str(c, "name"));
        o.addProperty("categoryParentId", num(parent, "id"));
        o.addProperty("categoryParentName", str(parent, "name"));
        o.addProperty("companyName", str(e, "companyName"));
        o.addProperty("enterpriseInfoId", num(p, "enterpriseId"));
        o.addProperty("showPic", str(p, "picts").split(",")[0]);
        o.addProperty("commentCount", 0);
        return o;
    }

    private List<JsonObject> children(String table, Object parentId) {
        return s.where(table, c -> same(str(c, "parentId"), parentId));
    }

    /** A category with its sub-categories under "keyValue", as the home and category screens read them. */
    private JsonObject categoryTree(JsonObject c, int depth) {
        JsonObject o = c.deepCopy();
        o.addProperty("productCount", products(p -> inCategory(p, str(c, "id"))).size());
        if (depth > 0) {
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject k : children("categories", str(c, "id"))) kids.add(categoryTree(k, depth - 1));
            o.add("keyValue", j(kids));
        }
        return o;
    }

    /** The older inquiry forms' tree: "Id", "Name", "Path" (ids from the top), "TypeId" (for its brands), "categories"; also "id", "name". */
    private JsonObject inquiryCategory(JsonObject c, String path) {
        String p = path + str(c, "id");
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject k : children("categories", str(c, "id"))) kids.add(inquiryCategory(k, p + ","));
        return obj("Id", num(c, "id"), "Name", str(c, "name"), "Path", p, "TypeId", num(c, "id"), "categories", kids,
                "id", num(c, "id"), "name", str(c, "name"));
    }

    private JsonObject brandView(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("brandid", num(b, "id"));
        o.addProperty("brandId", num(b, "id"));
        o.addProperty("brandname", str(b, "name"));
        o.addProperty("brandName", str(b, "name"));
        return o;
    }

    private List<JsonObject> brands(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.t("brands")) {
            boolean in = categoryId.isEmpty() || categoryId.equals("0");
            for (String c : str(b, "categoryIds").split(",")) in |= same(c, categoryId);
            if (in) out.add(brandView(b));
        }
        return out;
    }

    private boolean matches(JsonObject p, String key, String type) {
        if (key.isEmpty()) return true;
        JsonObject b = brandOf(p);
        if ("3".equals(type)) return same(str(b, "id"), key) || str(b, "name").equals(key);
        JsonObject c = s.find("categories", "id", str(p, "categoryId"));
        return inCategory(p, key) || (str(p, "name") + " " + str(p, "model") + " " + str(p, "keyword") + " "
                + str(b, "name") + " " + str(c, "name")).toLowerCase().contains(key.toLowerCase());
    }

    private void catalogue() {
        on("index/getIndexInfo.do", r -> {
            List<JsonObject> hotCats = new ArrayList<>(), hotProducts = new ArrayList<>(), hotBrands = new ArrayList<>();
            for (JsonObject c : s.where("categories", c -> num(c, "isIndexShow") == 1)) {
                hotCats.add(obj("id", num(c, "id"), "categoryName", str(c, "name"), "logo", str(c, "icon"),
                        "prdcategoryid", str(c, "id"), "sort", hotCats.size()));
            }
            for (JsonObject p : products(p -> num(p, "isRecommend") == 1)) hotProducts.add(productView(p));
            for (JsonObject b : s.where("brands", b -> num(b, "isRecommend") == 1)) hotBrands.add(brandView(b));
            return also(ok(obj("topImages", s.t("banners"), "hotCategories", hotCats, "hotBrands", hotBrands,
                    "hotProducts", hotProducts, "indexRecycleFloor", s.t("floors"))), "dataExt");
        });
        on("index/getIndexCategory.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : children("categories", 0)) {
                JsonObject o = categoryTree(c, 2);
                o.addProperty("categoryName", str(c, "name"));
                o.addProperty("logo", str(c, "icon"));
                o.addProperty("prdcategoryid", str(c, "id"));
                o.addProperty("parentid", 0);
                o.addProperty("sort", list.size());
                list.add(o);
            }
            return ok(list);
        });
        on("index/getCateAd.do", r -> ok(s.t("cateAds")));
        on("index/getHotBrandList.do", r -> {
            List<JsonObject> list = brands(r.s("categoryId"));
            for (int i = 0; i < list.size(); i++) list.get(i).addProperty("sort", i);
            return ok(list);
        });
        on("Category/queryIndexShow.do", r -> ok(s.where("categories", c -> num(c, "isIndexShow") == 1)));
        on("Category/cateList.do", r -> ok(children("categories", 0)));
        on("Category/queryByParentId.do", r -> ok(children("categories", r.i("id"))));
        on("Category/querySubCategory.do", r -> ok(children("categories", r.i("parentId"))));
        on("Category/query.do", r -> {
            String id = r.any("Id", "id", "parentId", "ParentId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : children("categories", id.isEmpty() ? "0" : id)) list.add(r.s("ParentId").isEmpty() ? categoryTree(c, 1) : inquiryCategory(c, ""));
            return ok(list);
        });
        on("Category/queryCategoryByEnterpriseId.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : children("categories", 0)) {
                JsonObject t = categoryTree(c, 1);
                JsonArray kids = new JsonArray();
                for (JsonElement k : t.getAsJsonArray("keyValue")) {
                    String id = str(k.getAsJsonObject(), "id");
                    int n = products(p -> same(str(p, "enterpriseId"), r.s("enterpriseId")) && inCategory(p, id)).size();
                    k.getAsJsonObject().addProperty("productCount", n);
                    if (n > 0) kids.add(k);
                }
                t.add("keyValue", kids);
                t.addProperty("productCount", products(p -> same(str(p, "enterpriseId"), r.s("enterpriseId")) && inCategory(p, str(c, "id"))).size());
                if (kids.size() > 0) list.add(t);
            }
            return ok(list);
        });
        on("brands/queryBrandsList.do|brand/query.do|brands/query.do", r -> ok(brands(r.any("categoryId", "typeId", "TypeId"))));
        on("brands/queryProductListByProductName.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : brands("")) if (str(b, "name").toLowerCase().contains(r.s("queryKey").toLowerCase())) list.add(b);
            return ok(page(list, r.i("currentPage"), r.i("pagesize")));
        });
        on("brands/queryBrandsExist.do", r -> ok(s.find("brands", "name", r.s("brandsName")) != null
                || s.find("brands", "englishName", r.s("brandsName")) != null ? "1" : "0"));
        on("brands/queryBrandsapplyExist.do", r -> ok(s.find("brandApplies", "brandName", r.s("brandsName")) != null
                || s.find("brandApplies", "englishName", r.s("brandsName")) != null ? "1" : "0"));
        on("brands/saveBrandsapply.do", r -> {
            JsonObject u = user(r.s("userId"));
            if (u == null || num(u, "companyId") == 0) return err("030041", "请先完成企业认证");
            if (s.find("brands", "name", r.s("brandName")) != null || s.find("brandApplies", "brandName", r.s("brandName")) != null) {
                return err("020027", "该品牌已存在");
            }
            JsonObject a = r.fields();
            a.addProperty("name", r.s("brandName"));
            a.addProperty("logo", r.s("logo_f"));
            a.addProperty("authCertificate", r.s("authCertificate_f"));
            a.addProperty("auditStatus", 1);
            a.addProperty("enterpriseId", num(u, "companyId"));
            a.addProperty("applyTime", now());
            s.add("brandApplies", a);
            return ok("");
        });
        on("brands/queryBrandsByUserId.do", r -> {
            JsonObject u = user(r.s("userId"));
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject b : s.where("brands", b -> u != null && same(str(b, "enterpriseId"), str(u, "companyId")))) own.add(brandView(b));
            JsonObject o = ok(null);
            o.add("dataExt", obj("brandsList", own, "brandsApplayList", s.where("brandApplies", a -> same(str(a, "userId"), r.s("userId")))));
            o.add("data", o.get("dataExt"));
            return o;
        });
        on("brands/queryBrandListByQueryBrands.do", r -> ok(page(s.where("brandApplies", a -> same(str(a, "userId"), r.s("userid"))
                && (r.s("auditStatus").isEmpty() || same(str(a, "auditStatus"), r.s("auditStatus")))), r.i("currentPage"), r.i("pagesize"))));

        on("product/queryProductList.do", r -> {
            String ent = r.s("enterpriseId"), key = r.s("queryKey"), type = r.s("type");
            Set<String> brandIds = new HashSet<>(Arrays.asList(r.s("brandIds").split(",")));
            brandIds.remove("");
            double min = toDouble(r.s("priceMin")), max = toDouble(r.s("priceMax"));
            List<JsonObject> found = products(p -> (ent.isEmpty() || same(str(p, "enterpriseId"), ent))
                    && ("2".equals(type) || matches(p, key, type))
                    && (brandIds.isEmpty() || brandIds.contains(str(p, "brandId")))
                    && (r.s("categoryId").isEmpty() || inCategory(p, r.s("categoryId")))
                    && (r.s("birthArea").isEmpty() || str(p, "birthArea").contains(r.s("birthArea")))
                    && (r.s("startMass").isEmpty() || num(p, "startMass") <= r.i("startMass"))
                    && (min <= 0 || toDouble(str(p, "marketPrice")) >= min) && (max <= 0 || toDouble(str(p, "marketPrice")) <= max)
                    && (r.i("cityId") == 0 || same(str(s.find("regions", "areaId", str(p, "regionId")), "cityId"), r.s("cityId"))));
            List<JsonObject> list = new ArrayList<>();
            if ("2".equals(type)) {
                for (JsonObject e : s.t("enterprises")) {
                    JsonObject v = companyView(e);
                    boolean has = false, hit = key.isEmpty() || str(e, "companyName").contains(key);
                    for (JsonObject p : found) {
                        boolean own = same(str(p, "enterpriseId"), str(e, "id"));
                        has |= own;
                        hit |= own && matches(p, key, "1");
                    }
                    if (has && hit) list.add(v);
                }
            } else {
                if (r.i("timeFlag") == 1) found.sort(Comparator.comparing(p -> str(p, "addTime")));
                else found.sort(Comparator.comparing((JsonObject p) -> str(p, "addTime")).reversed());
                for (JsonObject p : found) list.add(productView(p));
            }
            return ok(page(list, r.i("currentPage"), r.i("pagesize")));
        });
        on("product/queryEnterpriseProduct.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : products(p -> same(str(p, "enterpriseId"), r.s("enterpriseId"))
                    && (r.s("categoryId").isEmpty() || inCategory(p, r.s("categoryId"))))) list.add(productView(p));
            return ok(page(list, r.i("currentPage"), r.i("pagesize")));
        });
        on("product/get.do", r -> {
            JsonObject p = s.find("products", "id", r.any("Id", "id", "productId"));
            return p == null ? err("020001", "商品不存在") : ok(productView(p));
        });
        // A product's reviews, ten a page, pages counted from 0 (old HttpUrl path).
        on("product/queryComments.do", r -> {
            return ok(page(s.where("productComments", c -> same(str(c, "ProductId"), r.s("ProductId"))), r.i("Page") + 1, 10).get("data"));
        });
        on("product/getProductList.do", r -> {
            JsonObject u = user(r.s("userid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.where("products", p -> u != null && (same(str(p, "userid"), r.s("userid")) || same(str(p, "enterpriseId"), str(u, "companyId")))
                    && (r.s("status").isEmpty() || same(str(p, "status"), r.s("status"))))) list.add(productView(p));
            return ok(page(list, r.i("currentPage"), r.i("pageSize")));
        });
        on("product/saveProduct.do|product/updateProduct.do", r -> {
            String uid = r.any("userid", "userId");
            JsonObject u = user(uid);
            if (u == null || num(u, "companyId") == 0) return err("030041", "请先完成企业认证");
            JsonObject p = s.find("products", "id", r.s("id"));
            if (p != null && !same(str(p, "enterpriseId"), str(u, "companyId"))) return err("020001", "商品不存在");
            if (p == null) p = s.add("products", obj("addTime", now(), "verifyTime", now().substring(0, 10)));
            for (String k : new String[]{"name", "brandId", "brandsApplayId", "categoryId", "model", "sku", "unit", "startMass",
                    "marketPrice", "keyword", "advertise", "detail", "birthArea"}) {
                if (!r.s(k).isEmpty()) p.addProperty(k, r.s(k));
            }
            // The form sends regionId "0" until an area is picked; the product then keeps its own.
            JsonObject area = s.find("regions", "areaId", r.s("regionId"));
            if (area != null) {
                p.addProperty("regionId", num(area, "areaId"));
                p.addProperty("birthArea", str(area, "provinceName") + " " + str(area, "cityName") + " " + str(area, "areaName"));
            }
            if (!r.fileUrls.isEmpty()) p.addProperty("picts", String.join(",", r.fileUrls));
            p.addProperty("userid", uid);
            p.addProperty("enterpriseId", num(u, "companyId"));
            p.addProperty("status", 1);
            return ok("");
        });
    }

    // ---------------------------------------------------------------- cart and favourites

    private int cartCount(String userId) {
        return s.where("cart", c -> same(str(c, "userId"), userId)).size();
    }

    private void cartAndFavourites() {
        // cart/add.do is the old cart's form: UserId, ProductId and Num.
        on("product/addToProductCar.do|cart/add.do", r -> {
            String userId = r.any("userId", "UserId"), productId = r.any("productId", "ProductId");
            JsonObject p = s.find("products", "id", productId);
            if (p == null || user(userId) == null) return err("020001", "商品不存在");
            if (num(p, "status") != 1) return err("020030", "该商品已下架");
            JsonObject c = null;
            for (JsonObject x : s.where("cart", x -> same(str(x, "userId"), userId) && same(str(x, "productId"), productId))) c = x;
            double n = toDouble(r.any("addCount", "Num")) + (c == null ? 0 : toDouble(str(c, "addCount")));
            if (n <= 0) return err("060003", "数量不正确");
            if (n > 999999) return err("060004", "数量过大");
            if (c == null) c = s.add("cart", obj("userId", userId, "productId", num(p, "id"), "enterpriseInfoId", num(p, "enterpriseId"), "addTime", now()));
            c.addProperty("addCount", n);
            return ok(obj("productCarCount", cartCount(userId)));
        });
        on("product/queryProductCarList.do|cart/query.do", r -> {
            if (user(r.any("carUserId", "userId")) == null) return err("020001", "请先登录");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject c : s.where("cart", c -> same(str(c, "userId"), r.any("carUserId", "userId")))) {
                JsonObject p = s.find("products", "id", str(c, "productId"));
                if (p == null) continue;
                JsonObject item = productView(p);
                for (String k : c.keySet()) item.add(k, c.get(k));
                item.addProperty("delIds", str(c, "id"));
                JsonObject g = null;
                for (JsonObject x : groups) if (same(str(x, "enterpriseInfoId"), str(c, "enterpriseInfoId"))) g = x;
                if (g == null) {
                    groups.add(g = obj("enterpriseInfoId", num(c, "enterpriseInfoId"), "id", num(c, "enterpriseInfoId"),
                            "companyName", str(item, "companyName"), "userId", num(c, "userId"), "childs", new JsonArray()));
                }
                g.getAsJsonArray("childs").add(item);
            }
            return ok(obj("pageSize", groups.size(), "data", groups));
        });
        // cart/update.do is the old cart's form: Id and Num, without the user.
        on("product/updateProductCar.do|cart/update.do", r -> {
            JsonObject c = s.find("cart", "id", r.any("id", "Id"));
            if (c == null || !r.s("userId").isEmpty() && !same(str(c, "userId"), r.s("userId"))) return err("020001", "购物车商品不存在");
            double n = toDouble(r.any("addCount", "Num"));
            if (n <= 0) return err("060003", "数量不正确");
            if (n > 999999) return err("060004", "数量过大");
            c.addProperty("addCount", n);
            return ok("");
        });
        on("product/delProductCar.do|cart/remove.do", r -> {
            Set<String> ids = new HashSet<>(Arrays.asList((r.s("delIds") + "," + r.s("id")).split(",")));
            ids.remove("");
            boolean any = s.t("cart").removeIf(c -> (r.s("userId").isEmpty() || same(str(c, "userId"), r.s("userId")))
                    && ids.stream().anyMatch(id -> same(str(c, "id"), id)));
            return any ? ok("") : err("020001", "购物车商品不存在");
        });
        on("product/queryProductCarCount.do", r -> ok(obj("productCarCount", cartCount(r.s("userId")))));
        on("Fav/chargeLower.do", r -> {
            for (String id : r.s("ids").split(",")) {
                JsonObject p = s.find("products", "id", id);
                if (!id.isEmpty() && (p == null || num(p, "status") != 1)) return err("020030", "商品" + (p == null ? id : str(p, "name")) + "已下架");
            }
            return ok("");
        });

        on("Fav/addFav.do", r -> addFav(r.s("userId"), r.s("tid"), r.s("ttype")));
        // The old shop page's follow and unfollow: a favourite of type 1 (company).
        on("fav/addFavoriteshops.do", r -> addFav(r.s("UserId"), r.s("ShopId"), "1"));
        on("fav/removeFavoriteshops.do", r -> s.t("favs").removeIf(f -> isFav(f, r.s("UserId"), r.s("ShopId"), "1")) ? ok("") : err("040004", "未收藏"));
        on("Fav/batchAddFav.do", r -> {
            for (String id : r.s("tids").split(",")) if (!id.isEmpty()) addFav(r.s("userId"), id, r.s("ttype"));
            return ok("");
        });
        on("Fav/delFav.do", r -> s.t("favs").removeIf(f -> isFav(f, r.s("userId"), r.s("tid"), r.s("ttype"))) ? ok("") : err("040004", "未收藏"));
        on("Fav/favExist.do", r -> s.where("favs", f -> isFav(f, r.s("userId"), r.s("tid"), r.s("ttype"))).isEmpty()
                ? err("040004", "未收藏") : err("040003", "已收藏"));
        on("Fav/queryFav.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : s.where("favs", f -> same(str(f, "userId"), r.s("userId")) && same(str(f, "ttype"), r.s("ttype")))) {
                JsonObject p = "1".equals(r.s("ttype")) ? company(str(f, "tid")) : s.find("products", "id", str(f, "tid"));
                if (p == null) continue;
                JsonObject v = "1".equals(r.s("ttype")) ? companyView(p) : productView(p);
                v.addProperty("favId", num(f, "id"));
                v.addProperty("addTime", str(f, "addTime"));
                list.add(v);
            }
            Collections.reverse(list);
            return ok(page(list, r.i("currentPage"), r.i("pagesize")));
        });
    }

    private boolean isFav(JsonObject f, String userId, String tid, String ttype) {
        return same(str(f, "userId"), userId) && same(str(f, "tid"), tid) && same(str(f, "ttype"), ttype.isEmpty() ? "0" : ttype);
    }

    private JsonObject addFav(String userId, String tid, String ttype) {
        if (user(userId) == null) return err("020001", "请先登录");
        JsonObject target = "1".equals(ttype) ? company(tid) : s.find("products", "id", tid);
        if (target == null) return err("020001", "收藏对象不存在");
        if (!s.where("favs", f -> isFav(f, userId, tid, ttype)).isEmpty()) return err("040003", "已收藏");
        s.add("favs", obj("userId", userId, "tid", tid, "ttype", ttype.isEmpty() ? "0" : ttype, "addTime", now()));
        return ok("");
    }

    // ---------------------------------------------------------------- purchase sheets, inquiries, quotes

    JsonObject sheet(String code) {
        for (JsonObject o : s.t("sheets")) if (!code.isEmpty() && (code.equals(str(o, "purchaseNo")) || same(str(o, "id"), code))) return o;
        return null;
    }

    private void message(String userId, String text, String urlparm, int type) {
        s.add("messages", obj("userId", userId, "message", text, "title", text, "createDate", now(), "isRead", "0",
                "delete", 0, "urlparm", urlparm, "type", type));
    }

    private JsonArray sheetProducts(String productList, String code) {
        JsonArray out = new JsonArray();
        JsonArray in;
        try {
            in = productList.isEmpty() ? new JsonArray() : GSON.fromJson(productList, JsonArray.class);
        } catch (RuntimeException e) {
            return null;
        }
        for (JsonElement el : in) {
            JsonObject i = el.getAsJsonObject();
            // The old forms send MoreInfoBean's capitalised keys (ProductName, Quantity, Unit, ...).
            for (String k : new ArrayList<>(i.keySet())) {
                String lower = k.substring(0, 1).toLowerCase() + k.substring(1);
                if (!i.has(lower)) i.add(lower, i.get(k));
            }
            JsonObject p = i.deepCopy();
            p.addProperty("productId", toInt(str(i, "id")));
            p.addProperty("id", s.newId());
            p.addProperty("brandIds", str(i, "BrandIds").isEmpty() ? str(i, "brandIds") : str(i, "BrandIds"));
            p.addProperty("brandName", str(i, "brandNames").isEmpty() ? str(i, "brandName") : str(i, "brandNames"));
            p.addProperty("sheetCode", code);
            p.addProperty("quantity", toDouble(str(i, "quantity")));
            p.addProperty("price", 0);
            p.addProperty("totalCost", 0);
            p.addProperty("ordered", 0);
            if (str(i, "sybol").isEmpty()) p.addProperty("sybol", str(p, "id"));
            out.add(p);
        }
        return out;
    }

    /** Creates a purchase sheet (or inquiry); a guest is signed up by the SMS code on the form and returned. */
    private JsonObject createSheet(MarketServer.Req r, boolean inquiry) {
        JsonObject u = user(r.any("userId", "UserId"));
        if (u == null) {
            String phone = r.any("contactMobile", "phone");
            if (!codeOk(phone, r.s("validataCode"))) return err("300000", "验证码错误");
            u = byPhone(phone);
            if (u == null) u = newUser(phone, 1, 3);
        }
        int id = s.newId();
        String code = code(inquiry ? "XJ" : "CG", id);
        JsonArray products = sheetProducts(r.any("productList", "SheetProducts"), code);
        if (products == null) return err("020301", "产品清单格式不正确");
        JsonObject o = r.fields();
        for (String k : new String[]{"validataCode", "IMEIToken", "imei", "productList", "SheetProducts", "file"}) o.remove(k);
        o.addProperty("id", id);
        o.addProperty("kind", inquiry ? "inquiry" : "purchase");
        o.addProperty("purchaseNo", code);
        o.addProperty("inquirySheetCode", code);
        o.addProperty("userId", num(u, "id"));
        if (inquiry) {
            o.addProperty("name", r.any("title", "Title"));
            o.addProperty("contactName", r.any("name", "ContactsName"));
            o.addProperty("contactMobile", r.any("phone", "ContactsPhone"));
            o.addProperty("invoiceType", toInt(r.any("invoice", "Invoice")));
            o.addProperty("expressWay", toInt(r.any("receiving", "Receiving")));
        }
        o.addProperty("status", 1);
        o.addProperty("isView", 1);
        o.addProperty("publishTime", now());
        o.addProperty("deadTime", r.any("deadTimeStr", "quoteEnd", "QEndDate"));
        o.add("products", products);
        o.add("photos", new JsonArray());
        for (String f : r.fileUrls) o.getAsJsonArray("photos").add(obj("id", s.newId(), "orgPath", f, "name", f.replaceFirst(".*/", ""), "sheetCode", code));
        s.add("sheets", o);
        return ok(userView(u));
    }

    private JsonObject sheetView(JsonObject o) {
        JsonObject v = o.deepCopy();
        int kinds = o.getAsJsonArray("products").size(), ordered = 0;
        double num = 0, total = 0;
        for (JsonElement p : o.getAsJsonArray("products")) {
            num += toDouble(str(p.getAsJsonObject(), "quantity"));
            total += toDouble(str(p.getAsJsonObject(), "totalCost"));
            ordered += num(p.getAsJsonObject(), "ordered");
        }
        v.addProperty("productKinds", kinds);
        v.addProperty("kinds", kinds);
        v.addProperty("productNum", (int) num);
        v.addProperty("totalCost", total);
        v.addProperty("signedCounts", ordered);
        v.addProperty("title", str(o, "name"));
        v.addProperty("projectName", str(o, "name"));
        v.addProperty("publishDate", str(o, "publishTime"));
        v.addProperty("quotationEndDate", str(o, "deadTime"));
        v.addProperty("endTime", str(o, "deadTime"));
        v.addProperty("state", num(o, "status"));
        v.addProperty("invoice", num(o, "invoiceType"));
        v.addProperty("receiving", num(o, "expressWay"));
        v.addProperty("receiveAddr", str(o, "address"));
        v.add("quoteList", o.get("products"));
        return v;
    }

    private void sheets() {
        on("Purchase/addPurchaseBill.do", r -> createSheet(r, false));
        on("Inquiry/addInquiryBill.do", r -> createSheet(r, true));
        on("Purchase/queryPurchaseBills.do|Inquiry/queryInquiryList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.where("sheets", o -> same(str(o, "userId"), r.s("userId")))) list.add(0, sheetView(o));
            return ok(page(list, toInt(r.any("page", "currentPage")), 10));
        });
        on("Purchase/getPurchaseByCode.do|Inquiry/querySheetDetail.do", r -> {
            JsonObject o = sheet(r.any("code", "purchaseNo"));
            if (o == null) return err("020001", "采购单不存在");
            o.addProperty("isView", 1);
            JsonObject res = ok(sheetView(o));
            JsonObject staff = s.t("sysUsers").isEmpty() ? null : s.t("sysUsers").get(0);
            JsonObject extra = null;
            for (JsonObject c : s.where("orders", c -> same(str(c, "buyerUserId"), str(o, "userId")))) extra = c.getAsJsonObject("protocolExtraInfo");
            res.add("dataExt", obj("assign", obj("cellphone", str(staff, "cellphone"), "real_name", str(staff, "realName")),
                    "defaultProtocolExtraInfo", extra, "expressFee", toDouble(str(o, "expressFee")), "taxFee", toDouble(str(o, "fee"))));
            return res;
        });
        on("Purchase/modifyPurchase_app.do|Inquiry/modifyInquiry.do", r -> {
            JsonObject o = sheet(r.any("purchaseNo", "inquirySheetCode"));
            if (o == null) return err("020001", "采购单不存在");
            if (num(o, "status") >= 6) return err("020302", "已报价的采购单不能修改");
            JsonObject f = r.fields();
            for (String k : new String[]{"purchaseNo", "inquirySheetCode", "productList", "photoList", "file", "id", "userId"}) f.remove(k);
            for (String k : f.keySet()) o.add(k, f.get(k));
            if (!r.s("title").isEmpty()) o.addProperty("name", r.s("title"));
            if (!r.s("productList").isEmpty()) {
                JsonArray ps = sheetProducts(r.s("productList"), str(o, "purchaseNo"));
                if (ps == null) return err("020301", "产品清单格式不正确");
                o.add("products", ps);
            }
            for (String u : r.fileUrls) o.getAsJsonArray("photos").add(obj("id", s.newId(), "orgPath", u, "sheetCode", str(o, "purchaseNo")));
            return ok("");
        });
        // A supplier's offer: a JSON list of {Id: sheet product id, Price}, as the old offer screen sends it.
        on("inquiry/addSheetQProduct.do|Inquiry/addQuote.do", r -> {
            JsonObject seller = user(r.any("userId", "shopId"));
            JsonObject quoted = null;
            for (List<String> vals : r.p.values()) {
                for (String v : vals) {
                    if (!v.trim().startsWith("[")) continue;
                    for (JsonElement el : GSON.fromJson(v, JsonArray.class)) {
                        JsonObject q = el.getAsJsonObject();
                        for (JsonObject o : s.t("sheets")) {
                            for (JsonElement pe : o.getAsJsonArray("products")) {
                                JsonObject p = pe.getAsJsonObject();
                                if (!same(str(p, "id"), str(q, "Id").isEmpty() ? str(q, "id") : str(q, "Id")) || num(o, "status") > 6) continue;
                                double price = toDouble(str(q, "Price").isEmpty() ? str(q, "price") : str(q, "Price"));
                                p.addProperty("price", price);
                                p.addProperty("totalCost", price * toDouble(str(p, "quantity")));
                                quoted = o;
                            }
                        }
                    }
                }
            }
            if (quoted == null) return err("020001", "报价的产品不存在");
            JsonObject firstProduct = quoted.getAsJsonArray("products").get(0).getAsJsonObject();
            JsonObject catalogue = s.find("products", "id", str(firstProduct, "productId"));
            JsonObject company = company(seller != null ? str(seller, "companyId") : str(catalogue, "enterpriseId"));
            if (company == null) company = s.t("enterprises").get(0);
            quoted.addProperty("status", 6);
            quoted.addProperty("isView", 0);
            quoted.addProperty("quoteNo", code("BJ", num(quoted, "id")));
            quoted.addProperty("quoteTime", now());
            quoted.addProperty("companyId", num(company, "id"));
            quoted.addProperty("companyName", str(company, "companyName"));
            quoted.addProperty("companyCounts", 1);
            message(str(quoted, "userId"), "您的采购单" + str(quoted, "purchaseNo") + "已有报价", "purchaseNo=" + str(quoted, "purchaseNo") + "|status=6", 1);
            return ok(str(quoted, "quoteNo"));
        });
        // The old offer screens' rows of one sheet: each product with its sheet fields and the price quoted so far.
        on("inquiry/querySheetQProduct.do", r -> {
            JsonObject o = sheet(r.s("InquirySheetId"));
            if (o == null) return err("020001", "询价单不存在");
            JsonArray rows = new JsonArray();
            for (JsonElement pe : o.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                rows.add(obj("Id", num(p, "id"), "ProductName", str(p, "productName"), "Brand", str(p, "brandName"),
                        "SKU", str(p, "sku"), "Spec", str(p, "model"), "Unit", str(p, "unit"), "Quantity", (int) toDouble(str(p, "quantity")),
                        "Price", toDouble(str(p, "price")), "SheetProduct", obj("ProductName", str(p, "productName"), "BrandName", str(p, "brandName"),
                        "ExtraBrandNames", "", "Specification", str(p, "sku"), "Unit", str(p, "unit"), "Quantity", (int) toDouble(str(p, "quantity")))));
            }
            JsonObject res = ok(rows);
            res.addProperty("IsSellerSign", 0);
            res.addProperty("IsBuyerSign", 0);
            return res;
        });
        on("Inquiry/getQuoteStatisticByCode.do|Inquiry/queryQuoteProducts.do|Purchase/queryPurchaseQuotedProducts.do", r -> {
            JsonObject o = s.find("sheets", "quoteNo", r.any("quoteNo", "code"));
            return o == null ? err("020001", "报价单不存在") : ok(sheetView(o));
        });
        on("Inquiry/queryQuotedBills.do|Purchase/queryPurchaseQuotedBills.do", r -> {
            JsonObject o = sheet(r.any("code", "purchaseNo", "inquirySheetCode", "PurchaseNo", "InquirySheetCode"));
            if (o == null || str(o, "quoteNo").isEmpty()) return err("020001", "暂无报价");
            // The old quote rows (QuotePriceBean) hold endTime as a whole number, which a date can't fill.
            JsonObject v = sheetView(o);
            v.remove("endTime");
            return ok(Collections.singletonList(v));
        });
        on("Inquiry/personStatistic.do", r -> {
            List<JsonObject> mine = s.where("sheets", o -> same(str(o, "userId"), r.s("userId")));
            return ok(obj("total", mine.size(), "quoted", mine.stream().filter(o -> num(o, "status") >= 6).count()));
        });
        on("Inquiry/addServiceOrder.do", r -> {
            JsonObject sh = sheet(r.any("inquirySheetCode", "InquirySheetId"));
            if (sh == null) return err("020001", "询价单不存在");
            JsonObject o = r.fields();
            o.addProperty("inquirySheetCode", str(sh, "purchaseNo"));
            if (!r.s("TotalPrice").isEmpty()) o.addProperty("inquiryServiceCost", r.s("TotalPrice"));
            o.addProperty("serviceOrderCode", code("FW", s.newId()));
            o.addProperty("status", 0);
            s.add("serviceOrders", o);
            return ok(obj("serviceOrderCode", str(o, "serviceOrderCode")));
        });
        // The older service screen asks by InquirySheetId and reads the sheet's name, whether its
        // service order is still to be placed (1) or placed (2), the order and the product rows.
        on("Inquiry/getServiceOrder.do", r -> {
            JsonObject sh = r.s("InquirySheetId").isEmpty() ? null : sheet(r.s("InquirySheetId"));
            if (sh != null) {
                JsonObject so = s.find("serviceOrders", "inquirySheetCode", str(sh, "purchaseNo"));
                JsonArray rows = new JsonArray();
                for (JsonElement pe : sh.getAsJsonArray("products")) rows.add(obj("productName", str(pe.getAsJsonObject(), "productName"),
                        "Price", toDouble(str(pe.getAsJsonObject(), "price")), "inquiryServiceCost", toDouble(str(pe.getAsJsonObject(), "inquiryServiceCost"))));
                return ok(obj("SheetName", str(sh, "name"), "InquiryCostPayStatus", so == null ? 1 : 2, "inquiryServiceProducts", rows,
                        "inquiryServiceOrder", so == null ? null : obj("ID", num(so, "id"), "InvoiceTitle", str(so, "Company"), "ReceiveAdress", str(so, "Address"))));
            }
            JsonObject o = s.find("serviceOrders", "inquirySheetCode", r.any("inquirySheetCode", "code"));
            return o == null ? err("020001", "暂无服务订单") : ok(o);
        });
        on("Inquiry/addInquireComment.do", r -> {
            if (sheet(r.s("inquirySheetCode")) == null) return err("020001", "询价单不存在");
            if (s.find("inquiryComments", "inquirySheetCode", r.s("inquirySheetCode")) != null) return err("020204", "已评价");
            s.add("inquiryComments", r.fields());
            return ok("");
        });
        on("Inquiry/queryInquireComment.do", r -> {
            JsonObject c = s.find("inquiryComments", "inquirySheetCode", r.any("sheetCode", "inquirySheetCode"));
            return c == null ? err("020001", "暂无评价") : ok(c);
        });
    }

    // ---------------------------------------------------------------- orders, contracts, payments

    private JsonObject order(String no) {
        for (JsonObject o : s.t("orders")) if (!no.isEmpty() && (no.equals(str(o, "orderNo")) || same(str(o, "id"), no))) return o;
        return null;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject e = company(str(o, "sellerCompanyId"));
        v.add("enterpriseinfo", e == null ? null : companyView(e));
        v.addProperty("supplyName", str(e, "companyName"));
        v.addProperty("supplyCompanyName", str(e, "companyName"));
        v.addProperty("projname", str(o, "projectName"));
        v.addProperty("productKind", o.getAsJsonArray("purchaseProductList").size());
        v.addProperty("totalCostLong", Math.round(toDouble(str(o, "totalCost")) * 100));
        double paid = 0;
        for (JsonElement f : o.getAsJsonArray("orderFlowList")) paid += toDouble(str(f.getAsJsonObject(), "payMoneyStr"));
        v.addProperty("receivedStr", String.format(java.util.Locale.ROOT, "%.2f", paid));
        v.addProperty("orderId", num(o, "id"));
        v.addProperty("orderStatus", num(o, "status"));
        v.add("quoteStatistic", obj("totalCost", toDouble(str(o, "totalCost")), "expressFee", 0, "expressType", num(o, "expressWay"),
                "fee", 0, "invoiceType", num(o, "invoiceType")));
        return v;
    }

    /** The order list tabs by status, as the message links map them (a seller's second tab starts at 60). */
    private boolean inTab(int status, String tab, boolean seller) {
        int paid = seller ? 60 : 70;
        switch (tab) {
            case "1": return status < paid;
            case "2": return status >= paid && status <= 80;
            case "3": return status == 85;
            case "4": return status == 90;
            case "5": return status == 99;
            default: return true;
        }
    }

    private JsonObject orderList(MarketServer.Req r, boolean seller) {
        JsonObject u = user(r.s("userid"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.where("orders", o -> u != null && (seller ? same(str(o, "sellerCompanyId"), str(u, "companyId"))
                : same(str(o, "buyerUserId"), r.s("userid"))) && inTab(num(o, "status"), r.s("statusAlias"), seller))) list.add(0, orderView(o));
        return ok(page(list, r.i("currentPage"), 10).get("data"));
    }

    private JsonObject pay(MarketServer.Req r, boolean wechat) {
        JsonObject o = order(r.s("orderId"));
        JsonObject so = o != null ? null : s.find("serviceOrders", "serviceOrderCode", r.s("orderId"));
        if (o == null && so == null) return err("020001", "订单不存在");
        if (o != null && num(o, "status") >= 70) return err("050002", "订单已支付");
        String amount = o != null ? str(o, "totalCost") : str(so, "inquiryServiceCost");
        String no = r.s("orderId");
        // Neither payment service is contacted. Unlike a real Alipay app-pay order string, this
        // one has the fixed app_id "stub" and no sign parameter. The WeChat value is only a hash
        // of the order number and amount, with the order number appended.
        return env("400000", "请支付", wechat ? "wx" + Integer.toHexString((no + amount).hashCode()) + no
                : "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + no + "&subject=" + r.s("productName") + "&total_amount=" + amount);
    }

    private void orders() {
        // The old cart's checkout: one order per shop group of cart ids; the carts leave the cart.
        // data is the first new order's id.
        on("order/addCart.do", r -> {
            if (user(r.s("UserId")) == null) return err("020001", "用户不存在");
            JsonArray groups = GSON.fromJson(r.s("Orders"), JsonArray.class);
            int first = 0;
            for (JsonElement ge : groups == null ? new JsonArray() : groups) {
                JsonObject g = ge.getAsJsonObject();
                Set<String> ids = new HashSet<>(Arrays.asList(str(g, "cartIds").split(",")));
                JsonArray items = new JsonArray();
                for (JsonObject c : s.where("cart", c -> same(str(c, "userId"), r.s("UserId")) && ids.contains(str(c, "id")))) {
                    JsonObject p = s.find("products", "id", str(c, "productId"));
                    if (p == null) continue;
                    JsonObject item = productView(p);
                    item.add("quantity", c.get("addCount"));
                    items.add(item);
                }
                if (items.size() == 0) continue;
                s.t("cart").removeIf(c -> same(str(c, "userId"), r.s("UserId")) && ids.contains(str(c, "id")));
                int id = s.newId();
                s.add("orders", obj("id", id, "orderNo", code("DD", id), "buyerUserId", r.s("UserId"), "sellerCompanyId", str(g, "ShopId"),
                        "projectName", "", "address", r.s("RegionFullName") + r.s("Address"), "shipTo", r.s("ShipTo"), "phone", r.s("Phone"),
                        "invoiceType", r.i("InvoiceType"), "invoiceTitle", r.s("InvoiceTitle"), "status", 10, "statusStr", "待付款",
                        "totalCost", toDouble(str(g, "ProductTotalAmount")), "createTime", now(), "purchaseProductList", items,
                        "orderFlowList", new JsonArray(), "orderTransferList", new JsonArray()));
                if (first == 0) first = id;
            }
            return first == 0 ? err("020001", "购物车商品不存在") : ok(first);
        });
        // The old order comments. A buyer's comment also reviews each product of the order.
        on("Order/addOrderComments.do", r -> {
            JsonObject o = s.find("orders", "id", r.s("OrderId")), u = user(r.s("UserId"));
            if (o == null || u == null) return err("020001", "订单不存在");
            boolean buyer = !r.s("DescRating").isEmpty();
            o.addProperty(buyer ? "buyerComment" : "sellerComment", r.s("Content"));
            for (JsonElement pe : buyer ? o.getAsJsonArray("purchaseProductList") : new JsonArray()) {
                s.add("productComments", obj("UserId", num(u, "id"), "UserName", str(u, "userName"), "ProductId", str(pe.getAsJsonObject(), "productId"),
                        "ReviewDate", now(), "ReviewMark", r.i("DescRating"), "ReviewContent", r.s("Content"), "SubOrderId", num(o, "id"),
                        "userComments", obj("UserId", num(u, "id"), "UserName", str(u, "userName"), "Photo", str(u, "photo"))));
            }
            return ok("");
        });
        on("Order/sendOrder.do", r -> {
            JsonObject sh = sheet(r.s("purchaseNo"));
            if (sh == null) return err("020001", "采购单不存在");
            if (num(sh, "status") < 6) return err("020303", "采购单尚未报价");
            Set<String> chosen = new HashSet<>(Arrays.asList(r.s("quotedIds").split(",")));
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonElement pe : sh.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (num(p, "ordered") == 1 || !(r.s("quotedIds").isEmpty() || chosen.contains(str(p, "id")))) continue;
                p.addProperty("ordered", 1);
                items.add(p.deepCopy());
                total += toDouble(str(p, "totalCost"));
            }
            if (items.size() == 0) return err("020304", "请选择要签约的产品");
            int id = s.newId();
            String orderNo = code("DD", id), protocolNo = code("HT", id);
            JsonObject extra = r.fields();
            extra.addProperty("protocolCode", protocolNo);
            boolean all = true;
            for (JsonElement pe : sh.getAsJsonArray("products")) all &= num(pe.getAsJsonObject(), "ordered") == 1;
            sh.addProperty("status", all ? 20 : 7);
            s.add("orders", obj("id", id, "orderNo", orderNo, "protocolNo", protocolNo, "purchaseNo", str(sh, "purchaseNo"),
                    "quoteNo", str(sh, "quoteNo"), "buyerUserId", str(sh, "userId"), "sellerCompanyId", str(sh, "companyId"),
                    "projectName", str(sh, "name"), "address", str(sh, "address"), "expressWay", num(sh, "expressWay"),
                    "invoiceType", num(sh, "invoiceType"), "status", 0, "statusStr", "待签约", "totalCost", total,
                    "createTime", now(), "purchaseProductList", items, "protocolExtraInfo", extra,
                    "orderFlowList", new JsonArray(), "orderTransferList", new JsonArray()));
            s.add("protocols", obj("protocolNo", protocolNo, "orderId", id, "orderNo", orderNo, "quoteNo", str(sh, "quoteNo"),
                    "userId", str(sh, "userId"), "signed", 0, "isSee", 0, "protocolPhotoList", new JsonArray()));
            message(str(sh, "userId"), "合同" + protocolNo + "已生成，订单号" + orderNo, "orderId=" + orderNo + "|orderStatus=0", 2);
            return ok(orderNo);
        });
        on("SignContract/signAgree.do", r -> {
            JsonObject o = order(r.s("orderNo"));
            return o == null ? err("020001", "订单不存在") : ok(s.url() + "/WMb2b-app/SignContract/signPage.html?orderNo=" + str(o, "orderNo"));
        });
        on("SignContract/signPage.html", r -> "<html><body><h3>电子合同签署 " + r.s("orderNo") + "</h3><a href=\"" + s.url()
                + "/WMb2b-app/SignContract/signDone.do?code=100000&orderNo=" + r.s("orderNo") + "\">确认签署</a></body></html>");
        on("SignContract/signDone.do", r -> {
            JsonObject o = order(r.s("orderNo"));
            if (o == null || !"100000".equals(r.s("code"))) return err("020001", "签署失败");
            JsonObject p = s.find("protocols", "orderNo", str(o, "orderNo"));
            p.addProperty("signed", 1);
            p.addProperty("finishTime", now());
            if (num(o, "status") == 0) o.addProperty("status", 10);
            o.addProperty("statusStr", "待付款");
            return ok(obj("orderId", num(o, "id"), "protocolNo", str(o, "protocolNo")));
        });
        on("SignContract/viewContract.do", r -> {
            JsonObject p = s.find("protocols", "protocolNo", r.s("protocolNo"));
            return p == null ? err("020001", "合同不存在") : ok(s.url() + "/WMb2b-app/SignContract/contract.html?protocolNo=" + r.s("protocolNo"));
        });
        on("SignContract/contract.html", r -> {
            JsonObject p = s.find("protocols", "protocolNo", r.s("protocolNo")), o = p == null ? null : order(str(p, "orderNo"));
            if (o == null) return "<html><body>合同不存在</body></html>";
            StringBuilder b = new StringBuilder("<html><body><h3>采购合同 " + r.s("protocolNo") + "</h3><p>" + str(o, "projectName") + "</p><ul>");
            for (JsonElement e : o.getAsJsonArray("purchaseProductList")) {
                JsonObject i = e.getAsJsonObject();
                b.append("<li>").append(str(i, "productName")).append(" × ").append(str(i, "quantity")).append(" @ ").append(str(i, "price")).append("</li>");
            }
            return b.append("</ul><p>合计 ").append(str(o, "totalCost")).append("</p></body></html>").toString();
        });
        on("SignContract/getProtocolListByUserId.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.where("protocols", p -> same(str(p, "userId"), r.s("userId")))) {
                JsonObject v = orderView(order(str(p, "orderNo")));
                for (String k : p.keySet()) v.add(k, p.get(k));
                p.addProperty("isSee", 1);
                list.add(0, v);
            }
            return ok(list);
        });
        on("SignContract/getProtocolNumByUserId.do", r -> ok(s.where("protocols", p -> same(str(p, "userId"), r.s("userId")) && num(p, "isSee") == 0).size()));
        on("SignContract/getProtocolInfoByProtocolNo.do", r -> {
            JsonObject p = s.find("protocols", "protocolNo", r.s("protocolNo"));
            return p == null ? err("020001", "合同不存在") : ok(obj("protocol", p, "protocolPhotoList", p.get("protocolPhotoList")));
        });
        on("Order/queryByPagination4Buyer.do", r -> orderList(r, false));
        on("Order/queryByPagination4seller.do", r -> orderList(r, true));
        on("Order/queryDetail.do", r -> {
            JsonObject o = order(r.s("orderId"));
            if (o == null) o = s.find("orders", "quoteNo", r.s("quoteNo"));
            return o == null ? err("020001", "订单不存在") : ok(orderView(o));
        });
        on("Order/cancelOrder.do", r -> {
            JsonObject o = order(r.s("orderNo"));
            if (o == null) return err("020001", "订单不存在");
            if (num(o, "status") > 30) return err("050001", "该订单不能取消");
            o.addProperty("status", 99);
            o.addProperty("statusStr", "已关闭");
            o.addProperty("closedTime", now());
            return ok("");
        });
        on("transfer/sendProduct4Seller.do", r -> {
            JsonObject o = order(r.s("orderNo"));
            if (o == null) return err("020001", "订单不存在");
            if (num(o, "status") >= 70) return err("050003", "当前状态不能发货");
            JsonObject t = r.fields();
            t.addProperty("sendTime", now());
            t.addProperty("status", 1);
            o.getAsJsonArray("orderTransferList").add(t);
            o.addProperty("status", 70);
            o.addProperty("statusStr", "待收货");
            o.addProperty("sendTime", now());
            message(str(o, "buyerUserId"), "订单" + str(o, "orderNo") + "已发货", "orderId=" + str(o, "orderNo") + "|orderStatus=70", 2);
            return ok("");
        });
        on("transfer/reachProduct4Seller.do", r -> {
            JsonObject o = order(r.s("orderNo"));
            if (o == null || num(o, "status") != 70) return err("050003", "当前状态不能确认送达");
            JsonArray ts = o.getAsJsonArray("orderTransferList");
            JsonObject t = ts.get(ts.size() - 1).getAsJsonObject();
            for (String k : new String[]{"reachUser", "reachDescr"}) t.addProperty(k, r.s(k));
            t.addProperty("reachTime", r.s("reachTimeStr").isEmpty() ? now() : r.s("reachTimeStr"));
            t.addProperty("status", 2);
            o.addProperty("status", 80);
            return ok("");
        });
        on("Order/confirmReceipt.do", r -> {
            JsonObject o = order(r.s("orderNo"));
            if (o == null || !same(str(o, "buyerUserId"), r.s("userId"))) return err("020001", "订单不存在");
            if (num(o, "status") != 70 && num(o, "status") != 80) return err("050003", "当前状态不能确认收货");
            o.addProperty("status", 85);
            o.addProperty("statusStr", "已签收");
            o.addProperty("finishTime", now());
            int credits = (int) (toDouble(str(o, "totalCost")) / 100);
            if (credits > 0) s.add("points", obj("userId", r.s("userId"), "credits", credits, "exchangeType", 1,
                    "orderNo", str(o, "orderNo"), "createDate", now()));
            return ok("");
        });
        on("Order/getStatistic.do", r -> {
            JsonObject c = new JsonObject();
            for (int tab = 1; tab <= 5; tab++) {
                String t = String.valueOf(tab);
                c.addProperty("count" + t, s.where("orders", o -> same(str(o, "buyerUserId"), r.s("userId")) && inTab(num(o, "status"), t, false)).size());
            }
            return ok(c);
        });
        on("Order/toPay.do|Inquiry/toPay.do", r -> pay(r, false));
        on("Order/toWeChat.do|Inquiry/toWeChat.do", r -> pay(r, true));
    }

    // ---------------------------------------------------------------- invoices, banks, messages, points, regions

    /** One row per value of the first key, with that value as its id and the given keys of its first area. */
    private static List<JsonObject> distinct(List<JsonObject> areas, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject a : areas) {
            if (!seen.add(str(a, keys[0]))) continue;
            JsonObject o = obj("id", num(a, keys[0]));
            for (String k : keys) o.add(k, a.get(k));
            out.add(o);
        }
        return out;
    }

    private void accounts() {
        on("InvoiceManage/insertOrUpdateInvoice.do", r -> {
            if (user(r.s("userId")) == null) return err("020001", "用户不存在");
            JsonObject i = null;
            for (JsonObject x : s.where("invoices", x -> same(str(x, "userId"), r.s("userId")) && same(str(x, "invoiceType"), r.s("invoiceType")))) i = x;
            if (i == null) i = s.add("invoices", obj("isDefault", 1, "isDelete", 0));
            JsonObject f = r.fields();
            for (String k : f.keySet()) i.add(k, f.get(k));
            return ok("");
        });
        on("InvoiceManage/invoiceList.do", r -> {
            if (r.s("userId").isEmpty()) {
                for (JsonObject i : s.t("invoices")) {
                    JsonObject u = user(str(i, "userId"));
                    if (u != null && same(str(u, "companyId"), r.s("companyId"))) return ok(i);
                }
                return err("020001", "暂无发票信息");
            }
            return also(ok(s.where("invoices", i -> same(str(i, "userId"), r.s("userId"))
                    && (r.s("invoiceType").isEmpty() || same(str(i, "invoiceType"), r.s("invoiceType"))))), "obj");
        });
        on("bank/getBankList.do", r -> ok(s.t("banks")));
        on("bank/getBranchList.do", r -> ok(s.where("branches", b -> same(str(b, "bankCode"), r.s("bankCode"))
                && (r.s("provinceId").isEmpty() || same(str(b, "provinceId"), r.s("provinceId")))
                && (r.s("cityId").isEmpty() || same(str(b, "cityId"), r.s("cityId"))))));

        on("message/queryMessageList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.where("messages", m -> same(str(m, "userId"), r.s("userId")))) list.add(0, m);
            JsonObject pg = page(list, toInt(r.any("pages", "page")), 10);
            return pg.getAsJsonArray("data").size() == 0 ? err("020001", "暂无消息") : ok(pg.get("data"));
        });
        on("message/queryMessageById.do", r -> {
            JsonObject m = s.find("messages", "id", r.s("messageId"));
            if (m == null || !same(str(m, "userId"), r.s("userId"))) return err("020001", "消息不存在");
            m.addProperty("isRead", "1");
            return ok(m);
        });
        on("message/removeMessage.do", r -> {
            Set<String> ids = new HashSet<>();
            for (String v : r.all("id")) ids.addAll(Arrays.asList(v.split(",")));
            return s.t("messages").removeIf(m -> same(str(m, "userId"), r.s("userId")) && ids.contains(str(m, "id")))
                    ? ok(new JsonArray()) : err("020001", "消息不存在");
        });
        on("message/queryUnreadCount.do", r -> {
            int n = s.where("messages", m -> same(str(m, "userId"), r.any("UserId", "userId")) && "0".equals(str(m, "isRead"))).size();
            JsonObject o = ok(n);
            o.addProperty("unReadCount", String.valueOf(n));
            return o;
        });
        on("User/userHasMsg.do", r -> ok(!s.where("messages", m -> same(str(m, "userId"), r.s("userId")) && "0".equals(str(m, "isRead"))).isEmpty()));

        // shipping addresses (old HttpUrl paths; fields as ReceivingListBean names them)
        on("address/query.do", r -> ok(s.where("addresses", a -> same(str(a, "UserId"), r.any("userId", "UserId")))));
        on("address/add.do|address/update.do", r -> {
            JsonObject a = s.find("addresses", "Id", r.any("id", "Id"));
            String uid = r.any("userId", "UserId");
            if (user(uid) == null) return err("020001", "用户不存在");
            if (a == null) a = s.add("addresses", obj("Id", s.newId(), "UserId", toInt(uid), "IsDefault", "0"));
            String[][] keys = {{"ShipTo", "shipTo"}, {"Phone", "phone"}, {"RegionId", "regionId"}, {"Address", "address"}, {"IsDefault", "isDefault"}};
            for (String[] k : keys) if (!r.any(k).isEmpty()) a.addProperty(k[0], r.any(k));
            if ("1".equals(str(a, "IsDefault"))) // a user has one default address
                for (JsonObject other : s.where("addresses", o -> same(str(o, "UserId"), uid))) if (other != a) other.addProperty("IsDefault", "0");
            return ok("");
        });
        on("address/remove.do", r -> s.t("addresses").removeIf(a -> same(str(a, "Id"), r.any("id", "Id"))) ? ok("") : err("020001", "地址不存在"));
        on("MemberPoint/query.do", r -> {
            int sum = 0;
            for (JsonObject p : s.where("points", p -> same(str(p, "userId"), r.s("userId")))) sum += num(p, "credits");
            return ok(obj("userId", r.s("userId"), "balance", sum, "totalCredits", sum));
        });
        on("MemberPoint/queryDetails.do", r -> {
            List<JsonObject> list = s.where("points", p -> same(str(p, "userId"), r.s("userId")));
            Collections.reverse(list);
            return ok(page(list, r.i("pageIndex"), 10));
        });
        on("Arearegion/getProvince.do", r -> ok(distinct(s.t("regions"), "provinceId", "provinceName")));
        on("Arearegion/getCityByProvince.do", r -> ok(distinct(s.where("regions", a -> same(str(a, "provinceId"), r.any("province", "provinceId"))),
                "cityId", "cityName", "provinceId", "provinceName")));
    }

    // ---------------------------------------------------------------- chat back end (tokens, groups, service staff)

    private JsonObject groupOf(String userId) {
        for (JsonObject g : s.t("groups")) for (JsonElement m : g.getAsJsonArray("members")) if (same(str(m.getAsJsonObject(), "userId"), userId)) return g;
        return null;
    }

    private JsonObject member(JsonObject u, JsonObject g, String type) {
        return obj("userId", num(u, "id"), "userIdStr", str(u, "id"), "userName", str(u, "userName"), "realName", str(u, "realName"),
                "cellphone", str(u, "cellPhone").isEmpty() ? str(u, "cellphone") : str(u, "cellPhone"), "companyName", str(u, "companyName"),
                "portraitUri", str(u, "photo").isEmpty() ? str(u, "portraitUri") : str(u, "photo"), "userType", type,
                "groupId", str(g, "groupId"), "groupName", str(g, "groupName"), "groupType", 1, "isShow", 1);
    }

    private void chat() {
        on("GroupChat/queryChatUserByParam.do", r -> {
            JsonObject u = user(r.s("userId"));
            if (u == null) return err("020001", "用户不存在");
            JsonObject g = groupOf(r.s("userId"));
            if (g == null && r.i("userType") == 1 && !s.t("sysUsers").isEmpty()) {
                g = s.add("groups", obj("groupId", "G" + r.s("userId"), "groupName", str(u, "userName") + "的服务群",
                        "groupPhoto", "", "groupType", 1, "status", 0, "createTime", now(), "members", new JsonArray()));
                g.getAsJsonArray("members").add(member(u, g, "1"));
                g.getAsJsonArray("members").add(member(s.t("sysUsers").get(0), g, "5"));
            }
            return ok(obj("token", "rc-" + r.s("userId"), "status", g == null ? 1 : 0, "groupId", str(g, "groupId"),
                    "userName", r.s("userName").isEmpty() ? str(u, "userName") : r.s("userName"), "portraitUri", r.s("portraitUri")));
        });
        on("GroupChat/getUserTypeByCellphone.do", r -> {
            JsonObject u = byPhone(r.s("cellPhone"));
            return ok(obj("userType", u == null ? -2 : num(u, "userType")));
        });
        on("GroupChat/queryGroupListByChatUser.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : s.t("groups")) {
                for (JsonElement m : g.getAsJsonArray("members")) {
                    if (!same(str(m.getAsJsonObject(), "userId"), r.s("userId"))) continue;
                    JsonObject v = g.deepCopy();
                    v.remove("members");
                    list.add(v);
                }
            }
            return ok(list);
        });
        on("GroupChat/queryGroupUserListByGroupId.do", r -> {
            JsonObject g = s.find("groups", "groupId", r.s("groupId"));
            return g == null ? err("020001", "群组不存在") : ok(g.get("members"));
        });
        on("GroupChat/queryGroupCount.do", r -> {
            int n = 0;
            for (JsonObject g : s.t("groups")) for (JsonElement m : g.getAsJsonArray("members")) if (same(str(m.getAsJsonObject(), "userId"), r.s("userId"))) n++;
            return ok(n);
        });
        on("GroupChat/querySysUserList.do", r -> ok(page(s.t("sysUsers"), r.i("currentPage"), r.i("pagesize"))));
        on("GroupChat/queryBindingSysUser.do", r -> {
            JsonObject g = groupOf(r.s("userId"));
            if (g != null) for (JsonElement m : g.getAsJsonArray("members")) {
                JsonObject staff = s.find("sysUsers", "id", str(m.getAsJsonObject(), "userId"));
                if (staff != null && "5".equals(str(m.getAsJsonObject(), "userType"))) return ok(staff);
            }
            return err("020001", "未绑定客服");
        });
        on("GroupChat/changeBindingSysUser.do", r -> {
            JsonObject g = groupOf(r.s("userId")), staff = s.find("sysUsers", "id", r.s("bindindUserId"));
            if (g == null || staff == null) return err("020001", "群组或客服不存在");
            JsonArray ms = g.getAsJsonArray("members");
            for (int i = ms.size() - 1; i >= 0; i--) if (same(str(ms.get(i).getAsJsonObject(), "userId"), r.s("oldBindindUserId"))) ms.remove(i);
            ms.add(member(staff, g, "5"));
            JsonObject v = g.deepCopy();
            v.remove("members");
            v.addProperty("userIdStr", r.s("userId"));
            return ok(v);
        });
        on("GroupChat/sendMessage.do", r -> {
            JsonObject g = s.find("groups", "groupId", r.s("groupId"));
            if (g == null) return err("020001", "群组不存在");
            g.addProperty("status", 1);
            return ok("");
        });
    }

    // ---------------------------------------------------------------- free-trade posts and comments

    private JsonObject topicView(JsonObject t) {
        JsonObject v = t.deepCopy();
        List<JsonObject> cs = s.where("comments", c -> same(str(c, "topicId"), str(t, "id")));
        v.add("commentVoList", j(cs));
        return v;
    }

    private void topics() {
        on("PublishTopic/publishTopic.do", r -> {
            JsonObject u = user(r.s("publisherId"));
            if (u == null) return err("020001", "请先登录");
            if (r.s("content").isEmpty()) return err("020005", "内容不能为空");
            s.add("topics", obj("publisherId", num(u, "id"), "publisherName", str(u, "userName"), "publisherImageUrl", str(u, "photo"),
                    "title", r.s("title"), "content", r.s("content"), "topicType", r.i("topicType"), "imgPaths", r.fileUrls,
                    "imgUri", r.fileUrls.isEmpty() ? "" : r.fileUrls.get(0), "createTime", now(), "lastCommentTime", now(),
                    "canComment", 1, "unread", 0));
            return ok("");
        });
        on("PublishTopic/getListByPage.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.where("topics", t -> (r.i("topicType") == 0 || same(str(t, "topicType"), r.s("topicType")))
                    && (r.i("publisherId") == 0 || same(str(t, "publisherId"), r.s("publisherId"))))) list.add(0, topicView(t));
            return ok(page(list, r.i("currentPage"), r.i("pageSize")));
        });
        on("PublishTopic/getDetailById.do", r -> {
            JsonObject t = s.find("topics", "id", r.s("id"));
            return t == null ? err("020001", "动态不存在") : ok(topicView(t));
        });
        on("PublishTopic/publishComment.do", r -> {
            JsonObject t = s.find("topics", "id", r.s("topicId")), u = user(r.s("criticUserId")), to = user(r.s("forWho"));
            if (t == null || u == null) return err("020001", "动态不存在");
            if (r.s("content").isEmpty()) return err("020005", "评论不能为空");
            JsonObject c = s.add("comments", obj("topicId", num(t, "id"), "criticUserId", num(u, "id"), "criticUserName", str(u, "userName"),
                    "criticUserPhoto", str(u, "photo"), "forWho", r.i("forWho"), "forWhoName", str(to, "userName"), "content", r.s("content"),
                    "showOn", r.i("showOn"), "commentId", r.i("commentId"), "createTime", now(), "topicBrief", str(t, "title"),
                    "topicImgUri", str(t, "imgUri"), "publisherId", num(t, "publisherId")));
            t.addProperty("lastCommentTime", now());
            if (!same(str(t, "publisherId"), r.s("criticUserId"))) t.addProperty("unread", num(t, "unread") + 1);
            return ok(num(c, "id"));
        });
        on("PublishTopic/deleteComment.do", r -> s.t("comments").removeIf(c -> same(str(c, "id"), r.s("id"))) ? ok("") : err("020001", "评论不存在"));
        on("PublishTopic/batchDelete.do", r -> {
            Set<String> ids = new HashSet<>();
            for (String v : r.all("topicIds")) ids.addAll(Arrays.asList(v.split(",")));
            s.t("comments").removeIf(c -> ids.contains(str(c, "topicId")));
            return s.t("topics").removeIf(t -> ids.contains(str(t, "id"))) ? ok("") : err("020001", "动态不存在");
        });
        on("PublishTopic/getNewCommentInfo.do", r -> {
            int n = 0;
            for (JsonObject t : s.where("topics", t -> same(str(t, "publisherId"), r.s("publisherId")))) n += num(t, "unread");
            List<JsonObject> cs = s.where("comments", c -> same(str(c, "publisherId"), r.s("publisherId")) && !same(str(c, "criticUserId"), r.s("publisherId")));
            return ok(obj("newCommentNum", n, "lastCriticUserPhoto", cs.isEmpty() ? "" : str(cs.get(cs.size() - 1), "criticUserPhoto")));
        });
        on("PublishTopic/getNewComment.do", r -> {
            List<JsonObject> cs = s.where("comments", c -> same(str(c, "publisherId"), r.s("publisherId")) && !same(str(c, "criticUserId"), r.s("publisherId")));
            Collections.reverse(cs);
            for (JsonObject t : s.where("topics", t -> same(str(t, "publisherId"), r.s("publisherId")))) t.addProperty("unread", 0);
            return ok(page(cs, r.i("currentPage"), r.i("pageSize")));
        });
    }

    // ---------------------------------------------------------------- news, help, version, activity, uploads

    private void misc() {
        on("Articles/queryNewList2.do|Articles/newsList.do", r -> {
            List<JsonObject> list = s.where("news", n -> (r.s("newsFlag").isEmpty() || same(str(n, "newsFlag"), r.s("newsFlag")))
                    && (r.s("categoryId").isEmpty() || same(str(n, "categoryId"), r.s("categoryId"))));
            return ok(page(list, r.i("currentPage"), r.i("pagesize")));
        });
        on("Articles/queryNewsById.do", r -> {
            JsonObject n = s.find("news", "id", r.s("id"));
            return n == null ? err("020001", "文章不存在") : ok(n);
        });
        on("news.html", r -> {
            JsonObject n = s.find("news", "id", r.s("id"));
            return n == null ? "<html><body>文章不存在</body></html>"
                    : "<html><body><h3>" + str(n, "title") + "</h3><p>" + str(n, "publishTime") + "</p>" + str(n, "content") + "</body></html>";
        });
        on("Articles/queryHelp.do", r -> ok(s.t("help")));
        on("Articles/query.do", r -> ok(page(s.where("news", n -> same(str(n, "helpCategoryId"), r.s("categoryId"))), r.i("currentPage"), 10).get("data")));
        on("Articles/addSuggest.do", r -> {
            if (r.s("content").isEmpty()) return err("020005", "内容不能为空");
            s.add("suggestions", r.fields());
            return ok("");
        });
        on("User/getVersion.do", r -> ok(obj("version", s.settings.get("version"), "upgrade", "0")));
        on("activity/getActivityFlag.do", r -> ok(s.settings.get("activityFlag")));
        on("regionalPartner/saveShareHistory.do", r -> {
            s.add("shares", r.fields());
            return ok("");
        });
        on("activity/saveActivityUser.do", r -> {
            String phone = r.s("cellPhone");
            JsonObject u = byPhone(phone);
            if (u == null || !"1".equals(r.s("loginFlag"))) {
                if (!codeOk(phone, r.s("code"))) return err("300000", "验证码错误");
                if (u == null) {
                    u = newUser(phone, 1, 4);
                    u.addProperty("realName", r.s("name"));
                }
            }
            JsonObject a = r.fields();
            a.addProperty("userId", num(u, "id"));
            s.add("activityUsers", a);
            return ok(userView(u));
        });
        on("upload/uploadFile.do|picture/upload.do", r -> r.fileUrls.isEmpty() ? err("020006", "没有上传文件") : also(ok(r.fileUrls), "obj"));
    }
}

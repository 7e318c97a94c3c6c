/*
 * Holds a flat set of string settings for the app: per-screen toggles, ad identifiers, ad
 * switches, and a few URLs and texts. Each value is a public String with a matching getter and
 * setter, so callers can use the accessors or write the fields directly with the same effect. No
 * method here parses, checks or defaults a value. Each field stays null until something assigns
 * it, and any meaning given to the strings is left to the code that reads them. Nothing is
 * synchronized, so an instance shared across threads depends on its callers for visibility.
 */
package com.personal.templateview;

/**
 * No constructor is declared, so Java supplies the public no-argument one. A new instance starts
 * with every field null and has to be filled field by field before use. Field order in the body
 * has no effect, which is why one field can sit among the methods.
 */
public class d1_Snaptube_Model {

    //Another App
    public String Redirect_Other_App_on_off;
    /**
     * Kept as an unchecked String: a blank, malformed or null value passes through the getter
     * unchanged.
     */
    public String Redirect_Other_App_Url;



    //Backpressed
    public String MainActivity_onBackPressed;
    public String MatchDetailsActivity_onBackPressed;
    public String PlayerInfoActivity_onBackPressed;
    /**
     * Its getter and setter use this same spelling, with no underscore before onBackPressed, so
     * any name-based or reflective lookup has to match it exactly.
     */
    public String LeagueDetailsActivityonBackPressed;
    public String LeagueListActivity_onBackPressed;
    public String TeamDetailsActivity_onBackPressed;


    //OnCreate//
    public String  LanguageActivity_onCreate_on_off;
    public String  WebsiteActivity_onCreate_on_off;
    public String  SearchEngineActivity_onCreate_on_off;
    public String  GenderActivity_onCreate_on_off;
    /**
     * CountryMatchActivity and ChannelMediaActivity also have separate onBackPressed and ad fields
     * later on. Those are independent fields, so setting one never changes another.
     */
    public String StartActivity2_onCreate_on_off;
    public String CountryMatchActivity_onCreate_on_off;
    public String ChannelMediaActivity_onCreate_on_off;
    /**
     * Sits in the onCreate group but has no link to it; the string is returned exactly as
     * assigned.
     */
    public String privacypolicy;
    /**
     * Paired with the text below. Nothing here requires the text to be set when this one is, so
     * readers should allow for a null text.
     */
    public String adLoadingDialog_on_off;
    public String adLoadingDialog_text;





    //Main ID
    public String admob_appid;
    public String admob_splash_interid;
    public String admob_interid;
    public String admob_nativeid;
    public String admob_bannerid;
    public String appopenad_id;
    /**
     * Kept apart from appopenad_id above. The two are set independently and nothing here keeps
     * them consistent.
     */
    public String check_appopenad;

    /**
     * A second set of identifiers alongside the admob ones. Each provider's id is a separate field
     * with its own accessors.
     */
    public String fb_interid;
    public String fb_nativeid;
    public String fb_bannerid;

    /**
     * Switch-like strings for splash, native and banner. A related field, check_ad_native2, is
     * declared down among the methods rather than here.
     */
    public String check_ad_splash_inter;
    public String check_ad_native;
    public String check_ad_banner;


    /**
     * The field keeps the mixed-case spelling URl, and so do getImpression_URl and
     * setImpression_URl. By JavaBeans rules the property derived from those accessors is
     * impression_URl, which differs from the field name in its first letter.
     */
    public String Impression_URl;

    //Qureka

    public String qureka_url;
    public String check_ad_qureka_inter;



    /**
     * Two button strings with identical handling; the numeric suffixes only keep the fields apart.
     */
    public String check_qureka_btn_1;
    public String check_qureka_btn_2;





    //Back Pressed
    public String LiveStreamingActivity_onBackPressed;
    public String FootballMatchesActivity_onBackPressed;
    public String FootballStartActvity_onBackPressed;
    public String Guide_onBackPressed;
    public String Guide2_onBackPressed;
    public String CountryMatchActivity_onBackPressed;
    public String ChannelMediaActivity_onBackPressed;



    //Back Pressed
    public String check_ad_BackPressed_GenderActivity;
    public String check_ad_BackPressed_WebsiteActivity;
    public String check_ad_BackPressed_LanguageActivity;
    public String check_ad_BackPressed_SearchEngineActivity;
    public String check_ad_BackPressed_StartActivity2;





    //Check Ads
    public String check_ad_GenderActivity_inter;
    public String check_ad_WebsiteActivity_inter;
    public String check_ad_LanguageActivity_inter;
    public String check_ad_SearchEngineActivity_inter;
    public String check_ad_StartActivity2_inter;
    public String check_ad_MatchDetailsActivity_inter;
    public String check_ad_LeagueListActivity_inter;
    public String check_ad_Guide_inter;
    public String  check_ad_ExitActivity_inter;
    public String   check_ad_ExitActivity_native;
    /**
     * The ON_OFF suffix is part of the name only; the value is still an unchecked String like
     * every other field.
     */
    public String   check_ad_Live_Channel_btn_ON_OFF;
    public String   check_ad_Guide_btn_ON_OFF;

    /**
     * Four more per-screen strings. Their accessors sit near the top of the method list rather
     * than with the rest of this group's.
     */
    public String check_ad_FootballStartActvity_inter;
    public String check_ad_CountryMatchActivity_inter;
    public String check_ad_ChannelMediaActivity_inter;
    public String check_ad_FootballMatchesActivity_inter;




    /**
     * Each getter returns its field as is: no default and no trimming, and null for any field
     * never assigned.
     */
    public String getCheck_qureka_btn_1() {
        return check_qureka_btn_1;
    }

    /**
     * Each setter stores the given reference. Strings are immutable, so no copy is needed, and a
     * null argument simply clears the value.
     */
    public void setCheck_qureka_btn_1(String check_qureka_btn_1) {
        this.check_qureka_btn_1 = check_qureka_btn_1;
    }

    public String getCheck_qureka_btn_2() {
        return check_qureka_btn_2;
    }

    public void setCheck_qureka_btn_2(String check_qureka_btn_2) {
        this.check_qureka_btn_2 = check_qureka_btn_2;
    }

    public String getQureka_url() {
        return qureka_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public String getCheck_ad_qureka_inter() {
        return check_ad_qureka_inter;
    }

    public void setCheck_ad_qureka_inter(String check_ad_qureka_inter) {
        this.check_ad_qureka_inter = check_ad_qureka_inter;
    }

    public String getChannelMediaActivity_onBackPressed() {
        return ChannelMediaActivity_onBackPressed;
    }

    /**
     * Setters for capitalised fields assign without this because the parameter differs from the
     * field only in case. If the parameter were renamed to the field's exact spelling, the line
     * would become a self-assignment and the field would never change.
     */
    public void setChannelMediaActivity_onBackPressed(String channelMediaActivity_onBackPressed) {
        ChannelMediaActivity_onBackPressed = channelMediaActivity_onBackPressed;
    }

    public String getCountryMatchActivity_onBackPressed() {
        return CountryMatchActivity_onBackPressed;
    }

    public void setCountryMatchActivity_onBackPressed(String countryMatchActivity_onBackPressed) {
        CountryMatchActivity_onBackPressed = countryMatchActivity_onBackPressed;
    }

    public String getFootballStartActvity_onBackPressed() {
        return FootballStartActvity_onBackPressed;
    }

    public void setFootballStartActvity_onBackPressed(String footballStartActvity_onBackPressed) {
        FootballStartActvity_onBackPressed = footballStartActvity_onBackPressed;
    }

    public String getFootballMatchesActivity_onBackPressed() {
        return FootballMatchesActivity_onBackPressed;
    }

    public void setFootballMatchesActivity_onBackPressed(String footballMatchesActivity_onBackPressed) {
        FootballMatchesActivity_onBackPressed = footballMatchesActivity_onBackPressed;
    }

    public String getLiveStreamingActivity_onBackPressed() {
        return LiveStreamingActivity_onBackPressed;
    }

    public void setLiveStreamingActivity_onBackPressed(String liveStreamingActivity_onBackPressed) {
        LiveStreamingActivity_onBackPressed = liveStreamingActivity_onBackPressed;
    }

    /**
     * These accessors appear before the field they use. Java resolves fields across the whole
     * class body, so the order does not matter.
     */
    public String getCheck_ad_native2() {
        return check_ad_native2;
    }

    public void setCheck_ad_native2(String check_ad_native2) {
        this.check_ad_native2 = check_ad_native2;
    }

   /**
    * Public like the rest, so a direct write elsewhere has exactly the same result as
    * setCheck_ad_native2, since that setter only assigns.
    */
   public String check_ad_native2;

    public String getStartActivity2_onCreate_on_off() {
        return StartActivity2_onCreate_on_off;
    }

    public void setStartActivity2_onCreate_on_off(String startActivity2_onCreate_on_off) {
        // Uses this explicitly, unlike the nearby setters for capitalised fields; both forms write
        // the same field.
        this.StartActivity2_onCreate_on_off = startActivity2_onCreate_on_off;
    }

    public String getChannelMediaActivity_onCreate_on_off() {
        return ChannelMediaActivity_onCreate_on_off;
    }

    public void setChannelMediaActivity_onCreate_on_off(String channelMediaActivity_onCreate_on_off) {
        ChannelMediaActivity_onCreate_on_off = channelMediaActivity_onCreate_on_off;
    }

    public String getCountryMatchActivity_onCreate_on_off() {
        return CountryMatchActivity_onCreate_on_off;
    }

    public void setCountryMatchActivity_onCreate_on_off(String countryMatchActivity_onCreate_on_off) {
        CountryMatchActivity_onCreate_on_off = countryMatchActivity_onCreate_on_off;
    }

    public String getCheck_ad_FootballMatchesActivity_inter() {
        return check_ad_FootballMatchesActivity_inter;
    }

    public void setCheck_ad_FootballMatchesActivity_inter(String check_ad_FootballMatchesActivity_inter) {
        this.check_ad_FootballMatchesActivity_inter = check_ad_FootballMatchesActivity_inter;
    }

    public String getCheck_ad_ChannelMediaActivity_inter() {
        return check_ad_ChannelMediaActivity_inter;
    }

    public void setCheck_ad_ChannelMediaActivity_inter(String check_ad_ChannelMediaActivity_inter) {
        this.check_ad_ChannelMediaActivity_inter = check_ad_ChannelMediaActivity_inter;
    }

    public String getCheck_ad_CountryMatchActivity_inter() {
        return check_ad_CountryMatchActivity_inter;
    }

    public void setCheck_ad_CountryMatchActivity_inter(String check_ad_CountryMatchActivity_inter) {
        this.check_ad_CountryMatchActivity_inter = check_ad_CountryMatchActivity_inter;
    }

    public String getCheck_ad_FootballStartActvity_inter() {
        return check_ad_FootballStartActvity_inter;
    }

    public void setCheck_ad_FootballStartActvity_inter(String check_ad_FootballStartActvity_inter) {
        this.check_ad_FootballStartActvity_inter = check_ad_FootballStartActvity_inter;
    }

    public String getCheck_ad_Guide_btn_ON_OFF() {
        return check_ad_Guide_btn_ON_OFF;
    }

    public void setCheck_ad_Guide_btn_ON_OFF(String check_ad_Guide_btn_ON_OFF) {
        this.check_ad_Guide_btn_ON_OFF = check_ad_Guide_btn_ON_OFF;
    }

    public String getCheck_ad_Live_Channel_btn_ON_OFF() {
        return check_ad_Live_Channel_btn_ON_OFF;
    }

    public void setCheck_ad_Live_Channel_btn_ON_OFF(String check_ad_Live_Channel_btn_ON_OFF) {
        this.check_ad_Live_Channel_btn_ON_OFF = check_ad_Live_Channel_btn_ON_OFF;
    }

    public String getCheck_ad_ExitActivity_native() {
        return check_ad_ExitActivity_native;
    }

    public void setCheck_ad_ExitActivity_native(String check_ad_ExitActivity_native) {
        this.check_ad_ExitActivity_native = check_ad_ExitActivity_native;
    }

    public String getCheck_ad_ExitActivity_inter() {
        return check_ad_ExitActivity_inter;
    }

    public void setCheck_ad_ExitActivity_inter(String check_ad_ExitActivity_inter) {
        this.check_ad_ExitActivity_inter = check_ad_ExitActivity_inter;
    }

    public String getGenderActivity_onCreate_on_off() {
        return GenderActivity_onCreate_on_off;
    }

    public void setGenderActivity_onCreate_on_off(String genderActivity_onCreate_on_off) {
        GenderActivity_onCreate_on_off = genderActivity_onCreate_on_off;
    }

    public String getSearchEngineActivity_onCreate_on_off() {
        return SearchEngineActivity_onCreate_on_off;
    }

    public void setSearchEngineActivity_onCreate_on_off(String searchEngineActivity_onCreate_on_off) {
        SearchEngineActivity_onCreate_on_off = searchEngineActivity_onCreate_on_off;
    }

    public String getWebsiteActivity_onCreate_on_off() {
        return WebsiteActivity_onCreate_on_off;
    }

    public void setWebsiteActivity_onCreate_on_off(String websiteActivity_onCreate_on_off) {
        WebsiteActivity_onCreate_on_off = websiteActivity_onCreate_on_off;
    }

    public String getLanguageActivity_onCreate_on_off() {
        return LanguageActivity_onCreate_on_off;
    }

    public void setLanguageActivity_onCreate_on_off(String languageActivity_onCreate_on_off) {
        LanguageActivity_onCreate_on_off = languageActivity_onCreate_on_off;
    }

    public String getGuide_onBackPressed() {
        return Guide_onBackPressed;
    }

    public void setGuide_onBackPressed(String guide_onBackPressed) {
        Guide_onBackPressed = guide_onBackPressed;
    }

    public String getGuide2_onBackPressed() {
        return Guide2_onBackPressed;
    }

    public void setGuide2_onBackPressed(String guide2_onBackPressed) {
        Guide2_onBackPressed = guide2_onBackPressed;
    }

    /**
     * The back-press ad accessors mirror their fields one for one. Adding a screen means adding
     * the field and both accessors by hand.
     */
    public String getCheck_ad_BackPressed_GenderActivity() {
        return check_ad_BackPressed_GenderActivity;
    }

    public void setCheck_ad_BackPressed_GenderActivity(String check_ad_BackPressed_GenderActivity) {
        this.check_ad_BackPressed_GenderActivity = check_ad_BackPressed_GenderActivity;
    }

    public String getCheck_ad_BackPressed_WebsiteActivity() {
        return check_ad_BackPressed_WebsiteActivity;
    }

    public void setCheck_ad_BackPressed_WebsiteActivity(String check_ad_BackPressed_WebsiteActivity) {
        this.check_ad_BackPressed_WebsiteActivity = check_ad_BackPressed_WebsiteActivity;
    }

    public String getCheck_ad_BackPressed_LanguageActivity() {
        return check_ad_BackPressed_LanguageActivity;
    }

    public void setCheck_ad_BackPressed_LanguageActivity(String check_ad_BackPressed_LanguageActivity) {
        this.check_ad_BackPressed_LanguageActivity = check_ad_BackPressed_LanguageActivity;
    }

    public String getCheck_ad_BackPressed_SearchEngineActivity() {
        return check_ad_BackPressed_SearchEngineActivity;
    }

    public void setCheck_ad_BackPressed_SearchEngineActivity(String check_ad_BackPressed_SearchEngineActivity) {
        this.check_ad_BackPressed_SearchEngineActivity = check_ad_BackPressed_SearchEngineActivity;
    }

    public String getCheck_ad_BackPressed_StartActivity2() {
        return check_ad_BackPressed_StartActivity2;
    }

    public void setCheck_ad_BackPressed_StartActivity2(String check_ad_BackPressed_StartActivity2) {
        this.check_ad_BackPressed_StartActivity2 = check_ad_BackPressed_StartActivity2;
    }

    public String getMainActivity_onBackPressed() {
        return MainActivity_onBackPressed;
    }

    public void setMainActivity_onBackPressed(String mainActivity_onBackPressed) {
        MainActivity_onBackPressed = mainActivity_onBackPressed;
    }

    public String getMatchDetailsActivity_onBackPressed() {
        return MatchDetailsActivity_onBackPressed;
    }

    public void setMatchDetailsActivity_onBackPressed(String matchDetailsActivity_onBackPressed) {
        MatchDetailsActivity_onBackPressed = matchDetailsActivity_onBackPressed;
    }

    public String getPlayerInfoActivity_onBackPressed() {
        return PlayerInfoActivity_onBackPressed;
    }

    public void setPlayerInfoActivity_onBackPressed(String playerInfoActivity_onBackPressed) {
        PlayerInfoActivity_onBackPressed = playerInfoActivity_onBackPressed;
    }

    public String getLeagueDetailsActivityonBackPressed() {
        return LeagueDetailsActivityonBackPressed;
    }

    public void setLeagueDetailsActivityonBackPressed(String leagueDetailsActivityonBackPressed) {
        LeagueDetailsActivityonBackPressed = leagueDetailsActivityonBackPressed;
    }

    public String getLeagueListActivity_onBackPressed() {
        return LeagueListActivity_onBackPressed;
    }

    public void setLeagueListActivity_onBackPressed(String leagueListActivity_onBackPressed) {
        LeagueListActivity_onBackPressed = leagueListActivity_onBackPressed;
    }

    public String getTeamDetailsActivity_onBackPressed() {
        return TeamDetailsActivity_onBackPressed;
    }

    public void setTeamDetailsActivity_onBackPressed(String teamDetailsActivity_onBackPressed) {
        TeamDetailsActivity_onBackPressed = teamDetailsActivity_onBackPressed;
    }

    /**
     * The redirect switch and URL accessors are independent: setting the URL leaves the switch
     * unchanged, and the reverse.
     */
    public String getRedirect_Other_App_on_off() {
        return Redirect_Other_App_on_off;
    }

    public void setRedirect_Other_App_on_off(String redirect_Other_App_on_off) {
        Redirect_Other_App_on_off = redirect_Other_App_on_off;
    }

    public String getRedirect_Other_App_Url() {
        return Redirect_Other_App_Url;
    }

    public void setRedirect_Other_App_Url(String redirect_Other_App_Url) {
        Redirect_Other_App_Url = redirect_Other_App_Url;
    }

    /**
     * The admob accessors only hold and return ids; nothing here loads or checks an ad.
     */
    public String getAdmob_appid() {
        return admob_appid;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public String getAdmob_splash_interid() {
        return admob_splash_interid;
    }

    public void setAdmob_splash_interid(String admob_splash_interid) {
        this.admob_splash_interid = admob_splash_interid;
    }

    public String getAdmob_interid() {
        return admob_interid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public String getAdmob_nativeid() {
        return admob_nativeid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public String getAdmob_bannerid() {
        return admob_bannerid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public String getAppopenad_id() {
        return appopenad_id;
    }

    public void setAppopenad_id(String appopenad_id) {
        this.appopenad_id = appopenad_id;
    }

    /**
     * Returns the switch string only. getAppopenad_id does not consult it and returns the id
     * whatever this holds.
     */
    public String getCheck_appopenad() {
        return check_appopenad;
    }

    public void setCheck_appopenad(String check_appopenad) {
        this.check_appopenad = check_appopenad;
    }

    public String getFb_interid() {
        return fb_interid;
    }

    public void setFb_interid(String fb_interid) {
        this.fb_interid = fb_interid;
    }

    public String getFb_nativeid() {
        return fb_nativeid;
    }

    public void setFb_nativeid(String fb_nativeid) {
        this.fb_nativeid = fb_nativeid;
    }

    public String getFb_bannerid() {
        return fb_bannerid;
    }

    public void setFb_bannerid(String fb_bannerid) {
        this.fb_bannerid = fb_bannerid;
    }

    /**
     * The three general ad switches have no fallback between them: a null banner value is returned
     * as null, not replaced by the native or splash value.
     */
    public String getCheck_ad_splash_inter() {
        return check_ad_splash_inter;
    }

    public void setCheck_ad_splash_inter(String check_ad_splash_inter) {
        this.check_ad_splash_inter = check_ad_splash_inter;
    }

    public String getCheck_ad_native() {
        return check_ad_native;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }

    public String getCheck_ad_banner() {
        return check_ad_banner;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public String getImpression_URl() {
        return Impression_URl;
    }

    public void setImpression_URl(String impression_URl) {
        Impression_URl = impression_URl;
    }

    /**
     * Each per-screen interstitial getter returns only its own screen's string; no shared or
     * global switch is consulted.
     */
    public String getCheck_ad_GenderActivity_inter() {
        return check_ad_GenderActivity_inter;
    }

    public void setCheck_ad_GenderActivity_inter(String check_ad_GenderActivity_inter) {
        this.check_ad_GenderActivity_inter = check_ad_GenderActivity_inter;
    }

    public String getCheck_ad_WebsiteActivity_inter() {
        return check_ad_WebsiteActivity_inter;
    }

    public void setCheck_ad_WebsiteActivity_inter(String check_ad_WebsiteActivity_inter) {
        this.check_ad_WebsiteActivity_inter = check_ad_WebsiteActivity_inter;
    }

    public String getCheck_ad_LanguageActivity_inter() {
        return check_ad_LanguageActivity_inter;
    }

    public void setCheck_ad_LanguageActivity_inter(String check_ad_LanguageActivity_inter) {
        this.check_ad_LanguageActivity_inter = check_ad_LanguageActivity_inter;
    }

    public String getCheck_ad_SearchEngineActivity_inter() {
        return check_ad_SearchEngineActivity_inter;
    }

    public void setCheck_ad_SearchEngineActivity_inter(String check_ad_SearchEngineActivity_inter) {
        this.check_ad_SearchEngineActivity_inter = check_ad_SearchEngineActivity_inter;
    }

    public String getCheck_ad_StartActivity2_inter() {
        return check_ad_StartActivity2_inter;
    }

    public void setCheck_ad_StartActivity2_inter(String check_ad_StartActivity2_inter) {
        this.check_ad_StartActivity2_inter = check_ad_StartActivity2_inter;
    }

    public String getCheck_ad_MatchDetailsActivity_inter() {
        return check_ad_MatchDetailsActivity_inter;
    }

    public void setCheck_ad_MatchDetailsActivity_inter(String check_ad_MatchDetailsActivity_inter) {
        this.check_ad_MatchDetailsActivity_inter = check_ad_MatchDetailsActivity_inter;
    }

    public String getCheck_ad_LeagueListActivity_inter() {
        return check_ad_LeagueListActivity_inter;
    }

    public void setCheck_ad_LeagueListActivity_inter(String check_ad_LeagueListActivity_inter) {
        this.check_ad_LeagueListActivity_inter = check_ad_LeagueListActivity_inter;
    }

    /**
     * The last per-screen interstitial pair. The privacy and loading-dialog pairs below end the
     * class.
     */
    public String getCheck_ad_Guide_inter() {
        return check_ad_Guide_inter;
    }

    public void setCheck_ad_Guide_inter(String check_ad_Guide_inter) {
        this.check_ad_Guide_inter = check_ad_Guide_inter;
    }


    /**
     * Returns the stored string with no check that it is a usable address.
     */
    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    /**
     * The loading-dialog switch and text are read separately. A caller that shows the dialog needs
     * both and should allow for null in either.
     */
    public String getAdLoadingDialog_on_off() {
        return adLoadingDialog_on_off;
    }

    public void setAdLoadingDialog_on_off(String adLoadingDialog_on_off) {
        this.adLoadingDialog_on_off = adLoadingDialog_on_off;
    }

    public String getAdLoadingDialog_text() {
        return adLoadingDialog_text;
    }

    public void setAdLoadingDialog_text(String adLoadingDialog_text) {
        this.adLoadingDialog_text = adLoadingDialog_text;
    }
}

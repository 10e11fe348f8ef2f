/*
 * Maps Android layout resource ids and view tags to the data-binding classes of 199 layouts, and
 * maps binding variable ids to their names. getDataBinder first turns a resource id into a dense
 * internal id from 1 to 199 through a SparseIntArray. It then requires the root view to carry a
 * tag and picks one of four helper methods by the internal id's block of 50. That helper compares
 * the tag with the one string expected for the layout, and it either constructs the binding or
 * throws. getLayoutId runs the reverse path from tag string to resource id, convertBrIdToString
 * names a variable id, and collectDependencies supplies three further mappers. All tables are
 * static and are filled once, when their class is first initialised.
 */
package pritator.jx.yt.phone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pritator.jx.yt.phone.databinding.ActicityInsuredWebviewBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityActionSettingBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityActivateCardBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityActivateResultBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityAgreementBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityApplyBankSelectBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityApplyFailedBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityApplyInfoComfirmBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityApplyInfoOneBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityApplyInsuredLocationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityApplySuccessBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityAppointmentBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityAuthenticationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityBalanceOfMedicalInsuranceBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityBasicInfoBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityBirthMedicalRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityBusinessFuzzyQueryBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCancelLossBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCancelLossResultBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCardApplyOneBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCardProgressServiceBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCardServiceBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCeritificationRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityChangeCommunicationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityChangeCompanyBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityChangePhoneBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityChangePwdBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityChangeSscardAccountPwdBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityChoseHospitalBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCitySelectBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityCompanyDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityDepartmentDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityDoctorDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityDownLoadBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityEduAddBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityEducationExperienceBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityExpectJobBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityFaceCeritificationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityFaceCollectedBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityFindInformationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityFreeInsurePayBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityHospitalDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityIndividualLaborBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityInformationVerificationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityIntelligenceBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityInvitationRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobFairCompnyBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobFairDetail2BindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobFairDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobInforBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobRecordDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobRecruitmentConfirmBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobReleaseDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobfairBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityJobrecruitmentInformationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityLoginBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityLongDistanceMedicalTreatmentBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityMoreFunctionBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityNotesBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityOldPayOneBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPayBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPaySearchBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPayWayBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPdfReviewBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPersonalInforBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPersonalResumeBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPhotoConfirBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPosIdcardBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPosMainBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPosReadSbkBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPositionApplyRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPositionCollectBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityPositionListBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityProjectAddBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityProjectBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityProofSocialSecurityBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityRecruitmentListBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityReferralOutsideTheCityBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityReferralOutsideTheCityHospitalEnquiriesBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityRegistrationRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityReleaseComfirBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySbGuidelinesBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySearchBranchBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySearchHospitalBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectAddressBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectBranchBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectDepartmentBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectDoctorBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectHospitalBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectModeBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectPositionBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelectTimeBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySelfDescriptionBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySocialSecurityQueryBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySoftShareBindingImpl;
import pritator.jx.yt.phone.databinding.ActivitySystemBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityTakePhotoBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityTemporaryLossBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityTemporaryLossResultBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityTrainDetailBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityTrainInformationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityTrainRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityUserInfoBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityVoiceCeritificationBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityVoiceCollectBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityWebPageLoadBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityWebPageLoadTwoBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityWorkAddBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityWorkExperienceBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityYdjyBindingImpl;
import pritator.jx.yt.phone.databinding.ActivityYdjyTwoBindingImpl;
import pritator.jx.yt.phone.databinding.AdapterGridviewGradesItemBindingImpl;
import pritator.jx.yt.phone.databinding.AdapterGridviewPositionItemBindingImpl;
import pritator.jx.yt.phone.databinding.AdapterGridviewTrainItemBindingImpl;
import pritator.jx.yt.phone.databinding.AdapterGridviewWegeItemBindingImpl;
import pritator.jx.yt.phone.databinding.AdapterGridviewWelfareItemBindingImpl;
import pritator.jx.yt.phone.databinding.AdapterPopwindowPayItemBindingImpl;
import pritator.jx.yt.phone.databinding.FragmentBaseInfoBindingImpl;
import pritator.jx.yt.phone.databinding.FragmentIncureyypelistBindingImpl;
import pritator.jx.yt.phone.databinding.FragmentStartCeritificationBindingImpl;
import pritator.jx.yt.phone.databinding.ItemCertificationRecordsBindingImpl;
import pritator.jx.yt.phone.databinding.ItemChoseGradeBindingImpl;
import pritator.jx.yt.phone.databinding.ItemCollectedSearchBindingImpl;
import pritator.jx.yt.phone.databinding.ItemEduExperienceLayout1BindingImpl;
import pritator.jx.yt.phone.databinding.ItemEducationExperienceLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemFairCompanyLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemFairPositionListBindingImpl;
import pritator.jx.yt.phone.databinding.ItemGvBusinessQueryItemSelectBindingImpl;
import pritator.jx.yt.phone.databinding.ItemGvRightArrowSelectBindingImpl;
import pritator.jx.yt.phone.databinding.ItemHomepageSearchFuntionBindingImpl;
import pritator.jx.yt.phone.databinding.ItemIncureTypeListLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemJobApplyRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ItemJobCollectBindingImpl;
import pritator.jx.yt.phone.databinding.ItemJobFairBindingImpl;
import pritator.jx.yt.phone.databinding.ItemJobInforlayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemJobListBindingImpl;
import pritator.jx.yt.phone.databinding.ItemJobRecordBindingImpl;
import pritator.jx.yt.phone.databinding.ItemListviewSingleTextBindingImpl;
import pritator.jx.yt.phone.databinding.ItemLocationListBindingImpl;
import pritator.jx.yt.phone.databinding.ItemLocationListNewBindingImpl;
import pritator.jx.yt.phone.databinding.ItemNewsBindingImpl;
import pritator.jx.yt.phone.databinding.ItemOldPayListBindingImpl;
import pritator.jx.yt.phone.databinding.ItemPersonNewsBindingImpl;
import pritator.jx.yt.phone.databinding.ItemProExperienceLayout1BindingImpl;
import pritator.jx.yt.phone.databinding.ItemProjectLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemTrainRecordLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemTrainingInformationLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemVaguelistLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ItemWeekDayBindingImpl;
import pritator.jx.yt.phone.databinding.ItemWorkExperienceLayout1BindingImpl;
import pritator.jx.yt.phone.databinding.ItemWorkExperiencelayoutBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutAddressItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutBirthMedicalRecordBasicinfoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutDepartmentItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutDoctorlistItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutFaceVerificationBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutHireReleaseEditBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutHospitalInfoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutHospitalSelectItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutIdcardPayBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutIntelligenceAnswerBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutIntelligenceQuestionBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutJobRecruitmentBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutJobReleaseBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutJobReleaseDetailComfirnBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLocationListBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLocationListNewBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLocationListTwoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLocationMapBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLocationMappBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentDetailinfoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutPaynumPayBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutPositionItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutReferralOutsideTheCityDetailinfoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutRegistrationRecordItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutReleaseEditBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutResumeBasicinfoBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutResumeExpBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSalaryItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSearchHospitalItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSelectTimeItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSubAreaItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSubaddressItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSubdepartmentItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutSubdepositionItemBindingImpl;
import pritator.jx.yt.phone.databinding.LayoutVoiceQuestionBindingImpl;
import pritator.jx.yt.phone.databinding.PopSelectMoreBindingImpl;
import pritator.jx.yt.phone.databinding.PopSelectPositionBindingImpl;
import pritator.jx.yt.phone.databinding.PopSelectSalaryBindingImpl;
import pritator.jx.yt.phone.databinding.TabMainHomeFragmentBindingImpl;
import pritator.jx.yt.phone.databinding.ViewPopwindow2LayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ViewPopwindowLayoutBindingImpl;
import pritator.jx.yt.phone.databinding.ViewPopwindowTopLayoutBindingImpl;

/**
 * Instances hold no fields of their own, so every answer comes from static tables and any number
 * of instances behave the same. getDataBinder serves a layout end to end only when five places
 * agree: the import, a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * helper whose 50-id block contains the id, and the matching tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids number the layouts densely from 1 to 199, in character order of their layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads that as an unknown layout. Inserting a layout renumbers every later id and
   * can move ids across the 50-id blocks, so the helper cases must move with them.
   */
  private static final int LAYOUT_ACTICITYINSUREDWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYACTIONSETTING = 2;

  private static final int LAYOUT_ACTIVITYACTIVATECARD = 3;

  private static final int LAYOUT_ACTIVITYACTIVATERESULT = 4;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYAPPLYBANKSELECT = 6;

  private static final int LAYOUT_ACTIVITYAPPLYFAILED = 7;

  private static final int LAYOUT_ACTIVITYAPPLYINFOCOMFIRM = 8;

  private static final int LAYOUT_ACTIVITYAPPLYINFOONE = 9;

  private static final int LAYOUT_ACTIVITYAPPLYINSUREDLOCATION = 10;

  private static final int LAYOUT_ACTIVITYAPPLYSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 12;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 13;

  private static final int LAYOUT_ACTIVITYBALANCEOFMEDICALINSURANCE = 14;

  private static final int LAYOUT_ACTIVITYBASICINFO = 15;

  private static final int LAYOUT_ACTIVITYBIRTHMEDICALRECORD = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSFUZZYQUERY = 17;

  private static final int LAYOUT_ACTIVITYCANCELLOSS = 18;

  private static final int LAYOUT_ACTIVITYCANCELLOSSRESULT = 19;

  private static final int LAYOUT_ACTIVITYCARDAPPLYONE = 20;

  private static final int LAYOUT_ACTIVITYCARDPROGRESSSERVICE = 21;

  private static final int LAYOUT_ACTIVITYCARDSCHEDULEQUERYNO = 22;

  private static final int LAYOUT_ACTIVITYCARDSERVICE = 23;

  private static final int LAYOUT_ACTIVITYCERITIFICATIONRECORD = 24;

  private static final int LAYOUT_ACTIVITYCHANGECOMMUNICATION = 25;

  private static final int LAYOUT_ACTIVITYCHANGECOMPANY = 26;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 27;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 28;

  private static final int LAYOUT_ACTIVITYCHANGESSCARDACCOUNTPWD = 29;

  private static final int LAYOUT_ACTIVITYCHOSEHOSPITAL = 30;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 31;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 32;

  private static final int LAYOUT_ACTIVITYDEPARTMENTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 34;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 35;

  private static final int LAYOUT_ACTIVITYEDUADD = 36;

  private static final int LAYOUT_ACTIVITYEDUCATIONEXPERIENCE = 37;

  private static final int LAYOUT_ACTIVITYEXPECTJOB = 38;

  private static final int LAYOUT_ACTIVITYFACECERITIFICATION = 39;

  private static final int LAYOUT_ACTIVITYFACECOLLECTED = 40;

  private static final int LAYOUT_ACTIVITYFINDINFORMATION = 41;

  private static final int LAYOUT_ACTIVITYFREEINSUREPAY = 42;

  private static final int LAYOUT_ACTIVITYHOSPITALDETAIL = 43;

  private static final int LAYOUT_ACTIVITYINDIVIDUALLABOR = 44;

  private static final int LAYOUT_ACTIVITYINFORMATIONVERIFICATION = 45;

  private static final int LAYOUT_ACTIVITYINTELLIGENCE = 46;

  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 47;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 48;

  private static final int LAYOUT_ACTIVITYJOBFAIRCOMPNY = 49;

  /**
   * Id 50 closes the first block, the one handled by internalGetViewDataBinding0, since (50 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYJOBFAIRDETAIL = 50;

  /**
   * Id 51 opens the second block because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYJOBFAIRDETAIL2 = 51;

  private static final int LAYOUT_ACTIVITYJOBINFOR = 52;

  private static final int LAYOUT_ACTIVITYJOBRECORDDETAIL = 53;

  private static final int LAYOUT_ACTIVITYJOBRECRUITMENTCONFIRM = 54;

  private static final int LAYOUT_ACTIVITYJOBRELEASEDETAIL = 55;

  /**
   * activity_jobfair sorts after activity_job_release_detail because the underscore precedes the
   * letter f, so it takes 56.
   */
  private static final int LAYOUT_ACTIVITYJOBFAIR = 56;

  private static final int LAYOUT_ACTIVITYJOBRECRUITMENTINFORMATION = 57;

  private static final int LAYOUT_ACTIVITYLOGIN = 58;

  private static final int LAYOUT_ACTIVITYLONGDISTANCEMEDICALTREATMENT = 59;

  private static final int LAYOUT_ACTIVITYMOREFUNCTION = 60;

  private static final int LAYOUT_ACTIVITYNOTES = 61;

  private static final int LAYOUT_ACTIVITYOLDPAYONE = 62;

  private static final int LAYOUT_ACTIVITYPAY = 63;

  private static final int LAYOUT_ACTIVITYPAYSEARCH = 64;

  private static final int LAYOUT_ACTIVITYPAYWAY = 65;

  private static final int LAYOUT_ACTIVITYPDFREVIEW = 66;

  private static final int LAYOUT_ACTIVITYPERSONALINFOR = 67;

  private static final int LAYOUT_ACTIVITYPERSONALRESUME = 68;

  private static final int LAYOUT_ACTIVITYPHOTOCONFIR = 69;

  private static final int LAYOUT_ACTIVITYPOSIDCARD = 70;

  private static final int LAYOUT_ACTIVITYPOSMAIN = 71;

  private static final int LAYOUT_ACTIVITYPOSREADSBK = 72;

  private static final int LAYOUT_ACTIVITYPOSITIONAPPLYRECORD = 73;

  private static final int LAYOUT_ACTIVITYPOSITIONCOLLECT = 74;

  private static final int LAYOUT_ACTIVITYPOSITIONLIST = 75;

  private static final int LAYOUT_ACTIVITYPROJECT = 76;

  private static final int LAYOUT_ACTIVITYPROJECTADD = 77;

  private static final int LAYOUT_ACTIVITYPROOFSOCIALSECURITY = 78;

  private static final int LAYOUT_ACTIVITYRECORD = 79;

  private static final int LAYOUT_ACTIVITYRECRUITMENTLIST = 80;

  private static final int LAYOUT_ACTIVITYREFERRALOUTSIDETHECITY = 81;

  private static final int LAYOUT_ACTIVITYREFERRALOUTSIDETHECITYHOSPITALENQUIRIES = 82;

  private static final int LAYOUT_ACTIVITYREGISTRATIONRECORD = 83;

  private static final int LAYOUT_ACTIVITYRELEASECOMFIR = 84;

  private static final int LAYOUT_ACTIVITYSBGUIDELINES = 85;

  private static final int LAYOUT_ACTIVITYSEARCHBRANCH = 86;

  private static final int LAYOUT_ACTIVITYSEARCHHOSPITAL = 87;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 88;

  private static final int LAYOUT_ACTIVITYSELECTBRANCH = 89;

  private static final int LAYOUT_ACTIVITYSELECTDEPARTMENT = 90;

  private static final int LAYOUT_ACTIVITYSELECTDOCTOR = 91;

  private static final int LAYOUT_ACTIVITYSELECTHOSPITAL = 92;

  private static final int LAYOUT_ACTIVITYSELECTMODE = 93;

  private static final int LAYOUT_ACTIVITYSELECTPOSITION = 94;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 95;

  private static final int LAYOUT_ACTIVITYSELFDESCRIPTION = 96;

  private static final int LAYOUT_ACTIVITYSOCIALSECURITYQUERY = 97;

  private static final int LAYOUT_ACTIVITYSOFTSHARE = 98;

  private static final int LAYOUT_ACTIVITYSYSTEM = 99;

  /**
   * Id 100 is the last of the second block: 99 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 100;

  /**
   * Id 101 starts the third block: 100 / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYTEMPORARYLOSS = 101;

  private static final int LAYOUT_ACTIVITYTEMPORARYLOSSRESULT = 102;

  private static final int LAYOUT_ACTIVITYTRAINDETAIL = 103;

  private static final int LAYOUT_ACTIVITYTRAININFORMATION = 104;

  private static final int LAYOUT_ACTIVITYTRAINRECORD = 105;

  private static final int LAYOUT_ACTIVITYUSERINFO = 106;

  private static final int LAYOUT_ACTIVITYVOICECERITIFICATION = 107;

  private static final int LAYOUT_ACTIVITYVOICECOLLECT = 108;

  private static final int LAYOUT_ACTIVITYWEBPAGELOAD = 109;

  private static final int LAYOUT_ACTIVITYWEBPAGELOADTWO = 110;

  private static final int LAYOUT_ACTIVITYWORKADD = 111;

  private static final int LAYOUT_ACTIVITYWORKEXPERIENCE = 112;

  private static final int LAYOUT_ACTIVITYYDJY = 113;

  private static final int LAYOUT_ACTIVITYYDJYTWO = 114;

  private static final int LAYOUT_ADAPTERGRIDVIEWGRADESITEM = 115;

  private static final int LAYOUT_ADAPTERGRIDVIEWPOSITIONITEM = 116;

  private static final int LAYOUT_ADAPTERGRIDVIEWTRAINITEM = 117;

  private static final int LAYOUT_ADAPTERGRIDVIEWWEGEITEM = 118;

  private static final int LAYOUT_ADAPTERGRIDVIEWWELFAREITEM = 119;

  private static final int LAYOUT_ADAPTERPOPWINDOWPAYITEM = 120;

  private static final int LAYOUT_FRAGMENTBASEINFO = 121;

  private static final int LAYOUT_FRAGMENTINCUREYYPELIST = 122;

  private static final int LAYOUT_FRAGMENTSTARTCERITIFICATION = 123;

  private static final int LAYOUT_ITEMCERTIFICATIONRECORDS = 124;

  private static final int LAYOUT_ITEMCHOSEGRADE = 125;

  private static final int LAYOUT_ITEMCOLLECTEDSEARCH = 126;

  private static final int LAYOUT_ITEMEDUEXPERIENCELAYOUT1 = 127;

  private static final int LAYOUT_ITEMEDUCATIONEXPERIENCELAYOUT = 128;

  private static final int LAYOUT_ITEMFAIRCOMPANYLAYOUT = 129;

  private static final int LAYOUT_ITEMFAIRPOSITIONLIST = 130;

  private static final int LAYOUT_ITEMGVBUSINESSQUERYITEMSELECT = 131;

  private static final int LAYOUT_ITEMGVRIGHTARROWSELECT = 132;

  private static final int LAYOUT_ITEMHOMEPAGESEARCHFUNTION = 133;

  private static final int LAYOUT_ITEMINCURETYPELISTLAYOUT = 134;

  private static final int LAYOUT_ITEMJOBAPPLYRECORD = 135;

  private static final int LAYOUT_ITEMJOBCOLLECT = 136;

  private static final int LAYOUT_ITEMJOBFAIR = 137;

  private static final int LAYOUT_ITEMJOBINFORLAYOUT = 138;

  private static final int LAYOUT_ITEMJOBLIST = 139;

  private static final int LAYOUT_ITEMJOBRECORD = 140;

  private static final int LAYOUT_ITEMLISTVIEWSINGLETEXT = 141;

  private static final int LAYOUT_ITEMLOCATIONLIST = 142;

  private static final int LAYOUT_ITEMLOCATIONLISTNEW = 143;

  private static final int LAYOUT_ITEMNEWS = 144;

  private static final int LAYOUT_ITEMOLDPAYLIST = 145;

  private static final int LAYOUT_ITEMPERSONNEWS = 146;

  private static final int LAYOUT_ITEMPROEXPERIENCELAYOUT1 = 147;

  private static final int LAYOUT_ITEMPROJECTLAYOUT = 148;

  private static final int LAYOUT_ITEMTRAINRECORDLAYOUT = 149;

  /**
   * Id 150 ends the third block: 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMTRAININGINFORMATIONLAYOUT = 150;

  /**
   * Id 151 starts the fourth block: 150 / 50 = 3.
   */
  private static final int LAYOUT_ITEMVAGUELISTLAYOUT = 151;

  private static final int LAYOUT_ITEMWEEKDAY = 152;

  private static final int LAYOUT_ITEMWORKEXPERIENCELAYOUT1 = 153;

  /**
   * Refers to item_work_experiencelayout. Id 153, the constant ending in 1, refers to
   * item_work_experience_layout1, as the lookup puts show.
   */
  private static final int LAYOUT_ITEMWORKEXPERIENCELAYOUT = 154;

  private static final int LAYOUT_LAYOUTADDRESSITEM = 155;

  private static final int LAYOUT_LAYOUTBIRTHMEDICALRECORDBASICINFO = 156;

  private static final int LAYOUT_LAYOUTDEPARTMENTITEM = 157;

  private static final int LAYOUT_LAYOUTDOCTORLISTITEM = 158;

  private static final int LAYOUT_LAYOUTFACEVERIFICATION = 159;

  private static final int LAYOUT_LAYOUTHIRERELEASEEDIT = 160;

  private static final int LAYOUT_LAYOUTHOSPITALINFO = 161;

  private static final int LAYOUT_LAYOUTHOSPITALSELECTITEM = 162;

  private static final int LAYOUT_LAYOUTIDCARDPAY = 163;

  private static final int LAYOUT_LAYOUTINTELLIGENCEANSWER = 164;

  private static final int LAYOUT_LAYOUTINTELLIGENCEQUESTION = 165;

  private static final int LAYOUT_LAYOUTJOBRECRUITMENT = 166;

  private static final int LAYOUT_LAYOUTJOBRELEASE = 167;

  private static final int LAYOUT_LAYOUTJOBRELEASEDETAILCOMFIRN = 168;

  private static final int LAYOUT_LAYOUTLOCATIONLIST = 169;

  private static final int LAYOUT_LAYOUTLOCATIONLISTNEW = 170;

  private static final int LAYOUT_LAYOUTLOCATIONLISTTWO = 171;

  private static final int LAYOUT_LAYOUTLOCATIONMAP = 172;

  private static final int LAYOUT_LAYOUTLOCATIONMAPP = 173;

  private static final int LAYOUT_LAYOUTLONGDISTANCEMEDICALTREATMENTBASICINFO = 174;

  private static final int LAYOUT_LAYOUTLONGDISTANCEMEDICALTREATMENTDETAILINFO = 175;

  private static final int LAYOUT_LAYOUTLVBOTTOM = 176;

  private static final int LAYOUT_LAYOUTPAYNUMPAY = 177;

  private static final int LAYOUT_LAYOUTPOSITIONITEM = 178;

  private static final int LAYOUT_LAYOUTREFERRALOUTSIDETHECITYDETAILINFO = 179;

  private static final int LAYOUT_LAYOUTREGISTRATIONRECORDITEM = 180;

  private static final int LAYOUT_LAYOUTRELEASECOMFIRN = 181;

  private static final int LAYOUT_LAYOUTRELEASEEDIT = 182;

  private static final int LAYOUT_LAYOUTRESUMEBASICINFO = 183;

  private static final int LAYOUT_LAYOUTRESUMEEXP = 184;

  private static final int LAYOUT_LAYOUTSALARYITEM = 185;

  private static final int LAYOUT_LAYOUTSEARCHHOSPITALITEM = 186;

  private static final int LAYOUT_LAYOUTSELECTTIMEITEM = 187;

  private static final int LAYOUT_LAYOUTSUBAREAITEM = 188;

  private static final int LAYOUT_LAYOUTSUBADDRESSITEM = 189;

  private static final int LAYOUT_LAYOUTSUBDEPARTMENTITEM = 190;

  private static final int LAYOUT_LAYOUTSUBDEPOSITIONITEM = 191;

  private static final int LAYOUT_LAYOUTVOICEQUESTION = 192;

  private static final int LAYOUT_POPSELECTMORE = 193;

  private static final int LAYOUT_POPSELECTPOSITION = 194;

  private static final int LAYOUT_POPSELECTSALARY = 195;

  private static final int LAYOUT_TABMAINHOMEFRAGMENT = 196;

  private static final int LAYOUT_VIEWPOPWINDOW2LAYOUT = 197;

  private static final int LAYOUT_VIEWPOPWINDOWLAYOUT = 198;

  /**
   * 199 is the highest id. The last helper's block still has room for id 200 before an index of 4
   * would be needed.
   */
  private static final int LAYOUT_VIEWPOPWINDOWTOPLAYOUT = 199;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 199 equals the number of puts, so the array need not grow while the static block fills it;
   * only get is called on it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(199);

  static {
    // A layout missing from this table is invisible to getDataBinder even if a helper case exists
    // for it, because the lookup returns 0 and the method then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_insured_webview, LAYOUT_ACTICITYINSUREDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_setting, LAYOUT_ACTIVITYACTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_card, LAYOUT_ACTIVITYACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_result, LAYOUT_ACTIVITYACTIVATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_bank_select, LAYOUT_ACTIVITYAPPLYBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_failed, LAYOUT_ACTIVITYAPPLYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_info_comfirm, LAYOUT_ACTIVITYAPPLYINFOCOMFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_info_one, LAYOUT_ACTIVITYAPPLYINFOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_insured_location, LAYOUT_ACTIVITYAPPLYINSUREDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_success, LAYOUT_ACTIVITYAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_of_medical_insurance, LAYOUT_ACTIVITYBALANCEOFMEDICALINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_info, LAYOUT_ACTIVITYBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birth_medical_record, LAYOUT_ACTIVITYBIRTHMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_fuzzy_query, LAYOUT_ACTIVITYBUSINESSFUZZYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_loss, LAYOUT_ACTIVITYCANCELLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_loss_result, LAYOUT_ACTIVITYCANCELLOSSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_apply_one, LAYOUT_ACTIVITYCARDAPPLYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_progress_service, LAYOUT_ACTIVITYCARDPROGRESSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_schedule_query_no, LAYOUT_ACTIVITYCARDSCHEDULEQUERYNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_service, LAYOUT_ACTIVITYCARDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceritification_record, LAYOUT_ACTIVITYCERITIFICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_communication, LAYOUT_ACTIVITYCHANGECOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_company, LAYOUT_ACTIVITYCHANGECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_sscard_account_pwd, LAYOUT_ACTIVITYCHANGESSCARDACCOUNTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_hospital, LAYOUT_ACTIVITYCHOSEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_detail, LAYOUT_ACTIVITYDEPARTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_load, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_add, LAYOUT_ACTIVITYEDUADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_experience, LAYOUT_ACTIVITYEDUCATIONEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expect_job, LAYOUT_ACTIVITYEXPECTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_ceritification, LAYOUT_ACTIVITYFACECERITIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_collected, LAYOUT_ACTIVITYFACECOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_information, LAYOUT_ACTIVITYFINDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_insure_pay, LAYOUT_ACTIVITYFREEINSUREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_detail, LAYOUT_ACTIVITYHOSPITALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_labor, LAYOUT_ACTIVITYINDIVIDUALLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_verification, LAYOUT_ACTIVITYINFORMATIONVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligence, LAYOUT_ACTIVITYINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_fair_compny, LAYOUT_ACTIVITYJOBFAIRCOMPNY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_fair_detail, LAYOUT_ACTIVITYJOBFAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_fair_detail2, LAYOUT_ACTIVITYJOBFAIRDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_infor, LAYOUT_ACTIVITYJOBINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_record_detail, LAYOUT_ACTIVITYJOBRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_recruitment_confirm, LAYOUT_ACTIVITYJOBRECRUITMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_release_detail, LAYOUT_ACTIVITYJOBRELEASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobfair, LAYOUT_ACTIVITYJOBFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobrecruitment_information, LAYOUT_ACTIVITYJOBRECRUITMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_distance_medical_treatment, LAYOUT_ACTIVITYLONGDISTANCEMEDICALTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_function, LAYOUT_ACTIVITYMOREFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_pay_one, LAYOUT_ACTIVITYOLDPAYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_search, LAYOUT_ACTIVITYPAYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_way, LAYOUT_ACTIVITYPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_review, LAYOUT_ACTIVITYPDFREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_infor, LAYOUT_ACTIVITYPERSONALINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_resume, LAYOUT_ACTIVITYPERSONALRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_confir, LAYOUT_ACTIVITYPHOTOCONFIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_idcard, LAYOUT_ACTIVITYPOSIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_main, LAYOUT_ACTIVITYPOSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_read_sbk, LAYOUT_ACTIVITYPOSREADSBK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_apply_record, LAYOUT_ACTIVITYPOSITIONAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_collect, LAYOUT_ACTIVITYPOSITIONCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_list, LAYOUT_ACTIVITYPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project, LAYOUT_ACTIVITYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_add, LAYOUT_ACTIVITYPROJECTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proof_social_security, LAYOUT_ACTIVITYPROOFSOCIALSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruitment_list, LAYOUT_ACTIVITYRECRUITMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_outside_the_city, LAYOUT_ACTIVITYREFERRALOUTSIDETHECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_outside_the_city_hospital_enquiries, LAYOUT_ACTIVITYREFERRALOUTSIDETHECITYHOSPITALENQUIRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_record, LAYOUT_ACTIVITYREGISTRATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_comfir, LAYOUT_ACTIVITYRELEASECOMFIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sb_guidelines, LAYOUT_ACTIVITYSBGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_branch, LAYOUT_ACTIVITYSEARCHBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_hospital, LAYOUT_ACTIVITYSEARCHHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_branch, LAYOUT_ACTIVITYSELECTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_department, LAYOUT_ACTIVITYSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_doctor, LAYOUT_ACTIVITYSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_hospital, LAYOUT_ACTIVITYSELECTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_mode, LAYOUT_ACTIVITYSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_position, LAYOUT_ACTIVITYSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_description, LAYOUT_ACTIVITYSELFDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_security_query, LAYOUT_ACTIVITYSOCIALSECURITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soft_share, LAYOUT_ACTIVITYSOFTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system, LAYOUT_ACTIVITYSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temporary_loss, LAYOUT_ACTIVITYTEMPORARYLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temporary_loss_result, LAYOUT_ACTIVITYTEMPORARYLOSSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_detail, LAYOUT_ACTIVITYTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_information, LAYOUT_ACTIVITYTRAININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_record, LAYOUT_ACTIVITYTRAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_ceritification, LAYOUT_ACTIVITYVOICECERITIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_collect, LAYOUT_ACTIVITYVOICECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page_load, LAYOUT_ACTIVITYWEBPAGELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page_load_two, LAYOUT_ACTIVITYWEBPAGELOADTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_add, LAYOUT_ACTIVITYWORKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_experience, LAYOUT_ACTIVITYWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ydjy, LAYOUT_ACTIVITYYDJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ydjy_two, LAYOUT_ACTIVITYYDJYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gridview_grades_item, LAYOUT_ADAPTERGRIDVIEWGRADESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gridview_position_item, LAYOUT_ADAPTERGRIDVIEWPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gridview_train_item, LAYOUT_ADAPTERGRIDVIEWTRAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gridview_wege_item, LAYOUT_ADAPTERGRIDVIEWWEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gridview_welfare_item, LAYOUT_ADAPTERGRIDVIEWWELFAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_popwindow_pay_item, LAYOUT_ADAPTERPOPWINDOWPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incureyypelist, LAYOUT_FRAGMENTINCUREYYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_ceritification, LAYOUT_FRAGMENTSTARTCERITIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_records, LAYOUT_ITEMCERTIFICATIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chose_grade, LAYOUT_ITEMCHOSEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collected_search, LAYOUT_ITEMCOLLECTEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edu_experience_layout1, LAYOUT_ITEMEDUEXPERIENCELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_education_experience_layout, LAYOUT_ITEMEDUCATIONEXPERIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fair_company_layout, LAYOUT_ITEMFAIRCOMPANYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fair_position_list, LAYOUT_ITEMFAIRPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gv_business_query_item_select, LAYOUT_ITEMGVBUSINESSQUERYITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gv_right_arrow_select, LAYOUT_ITEMGVRIGHTARROWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_search_funtion, LAYOUT_ITEMHOMEPAGESEARCHFUNTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incure_type_list_layout, LAYOUT_ITEMINCURETYPELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_apply_record, LAYOUT_ITEMJOBAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_collect, LAYOUT_ITEMJOBCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_fair, LAYOUT_ITEMJOBFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_inforlayout, LAYOUT_ITEMJOBINFORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_list, LAYOUT_ITEMJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_record, LAYOUT_ITEMJOBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listview_single_text, LAYOUT_ITEMLISTVIEWSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list_new, LAYOUT_ITEMLOCATIONLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_pay_list, LAYOUT_ITEMOLDPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_news, LAYOUT_ITEMPERSONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_experience_layout1, LAYOUT_ITEMPROEXPERIENCELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_layout, LAYOUT_ITEMPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_record_layout, LAYOUT_ITEMTRAINRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_information_layout, LAYOUT_ITEMTRAININGINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vaguelist_layout, LAYOUT_ITEMVAGUELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_day, LAYOUT_ITEMWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_experience_layout1, LAYOUT_ITEMWORKEXPERIENCELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_experiencelayout, LAYOUT_ITEMWORKEXPERIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_item, LAYOUT_LAYOUTADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_birth_medical_record_basicinfo, LAYOUT_LAYOUTBIRTHMEDICALRECORDBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_department_item, LAYOUT_LAYOUTDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctorlist_item, LAYOUT_LAYOUTDOCTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_verification, LAYOUT_LAYOUTFACEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hire_release_edit, LAYOUT_LAYOUTHIRERELEASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hospital_info, LAYOUT_LAYOUTHOSPITALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hospital_select_item, LAYOUT_LAYOUTHOSPITALSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idcard_pay, LAYOUT_LAYOUTIDCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intelligence_answer, LAYOUT_LAYOUTINTELLIGENCEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intelligence_question, LAYOUT_LAYOUTINTELLIGENCEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_recruitment, LAYOUT_LAYOUTJOBRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_release, LAYOUT_LAYOUTJOBRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_release_detail_comfirn, LAYOUT_LAYOUTJOBRELEASEDETAILCOMFIRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_list, LAYOUT_LAYOUTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_list_new, LAYOUT_LAYOUTLOCATIONLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_list_two, LAYOUT_LAYOUTLOCATIONLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_map, LAYOUT_LAYOUTLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_mapp, LAYOUT_LAYOUTLOCATIONMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_long_distance_medical_treatment_basicinfo, LAYOUT_LAYOUTLONGDISTANCEMEDICALTREATMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_long_distance_medical_treatment_detailinfo, LAYOUT_LAYOUTLONGDISTANCEMEDICALTREATMENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lv_bottom, LAYOUT_LAYOUTLVBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paynum_pay, LAYOUT_LAYOUTPAYNUMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_position_item, LAYOUT_LAYOUTPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referral_outside_the_city_detailinfo, LAYOUT_LAYOUTREFERRALOUTSIDETHECITYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_record_item, LAYOUT_LAYOUTREGISTRATIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_release_comfirn, LAYOUT_LAYOUTRELEASECOMFIRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_release_edit, LAYOUT_LAYOUTRELEASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resume_basicinfo, LAYOUT_LAYOUTRESUMEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resume_exp, LAYOUT_LAYOUTRESUMEEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_salary_item, LAYOUT_LAYOUTSALARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_hospital_item, LAYOUT_LAYOUTSEARCHHOSPITALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_time_item, LAYOUT_LAYOUTSELECTTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sub_area_item, LAYOUT_LAYOUTSUBAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subaddress_item, LAYOUT_LAYOUTSUBADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subdepartment_item, LAYOUT_LAYOUTSUBDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subdeposition_item, LAYOUT_LAYOUTSUBDEPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_question, LAYOUT_LAYOUTVOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_more, LAYOUT_POPSELECTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_position, LAYOUT_POPSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_salary, LAYOUT_POPSELECTSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_main_home_fragment, LAYOUT_TABMAINHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popwindow2_layout, LAYOUT_VIEWPOPWINDOW2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popwindow_layout, LAYOUT_VIEWPOPWINDOWLAYOUT);
    // Last of the 199 entries. The put count must match the constant count for every id to be
    // reachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popwindow_top_layout, LAYOUT_VIEWPOPWINDOWTOPLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50, the ones for which (id - 1) / 50 is 0. Each case accepts only
   * its layout's exact tag string and builds a new binding; any other tag throws
   * IllegalArgumentException with the received tag in the message. An id with no case here falls
   * out of the switch to the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1, the lowest internal id: (1 - 1) / 50 = 0 sends it here. A match on the exact tag
      // string constructs a new binding; any other non-null tag throws IllegalArgumentException
      // naming what was received.
      case  LAYOUT_ACTICITYINSUREDWEBVIEW: {
        if ("layout/acticity_insured_webview_0".equals(tag)) {
          return new ActicityInsuredWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acticity_insured_webview is invalid. Received: " + tag);
      }
      // Id 2 gives (2 - 1) / 50 = 0. equals is called on the literal rather than on the tag, so a
      // tag object of any other type simply fails the comparison and reaches the throw.
      case  LAYOUT_ACTIVITYACTIONSETTING: {
        if ("layout/activity_action_setting_0".equals(tag)) {
          return new ActivityActionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_setting is invalid. Received: " + tag);
      }
      // Id 3, block 0. getLayoutId maps the same tag string back to
      // R.layout.activity_activate_card, so renaming this layout means changing the tag here and
      // the key in InnerLayoutIdLookup together.
      case  LAYOUT_ACTIVITYACTIVATECARD: {
        if ("layout/activity_activate_card_0".equals(tag)) {
          return new ActivityActivateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_card is invalid. Received: " + tag);
      }
      // Id 4 ((4 - 1) / 50 = 0). Routing is by resource id alone, so a view whose tag belongs to
      // another layout still lands in this case and is rejected by the string check.
      case  LAYOUT_ACTIVITYACTIVATERESULT: {
        if ("layout/activity_activate_result_0".equals(tag)) {
          return new ActivityActivateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_result is invalid. Received: " + tag);
      }
      // Id 5 lands in block 0. Every matching call constructs a fresh binding object; nothing is
      // cached, so two calls on the same view yield two separate instances.
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      // Id 6: (6 - 1) / 50 = 0. The component argument goes unchanged to the binding constructor
      // and is not checked in this helper.
      case  LAYOUT_ACTIVITYAPPLYBANKSELECT: {
        if ("layout/activity_apply_bank_select_0".equals(tag)) {
          return new ActivityApplyBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_bank_select is invalid. Received: " + tag);
      }
      // Id 7, block 0. The thrown message embeds the tag through string concatenation, so the tag
      // object's string form appears in it.
      case  LAYOUT_ACTIVITYAPPLYFAILED: {
        if ("layout/activity_apply_failed_0".equals(tag)) {
          return new ActivityApplyFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_failed is invalid. Received: " + tag);
      }
      // Id 8 ((8 - 1) / 50 = 0). The case body always leaves the method, by return or by throw, so
      // control never falls through into the next case.
      case  LAYOUT_ACTIVITYAPPLYINFOCOMFIRM: {
        if ("layout/activity_apply_info_comfirm_0".equals(tag)) {
          return new ActivityApplyInfoComfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_info_comfirm is invalid. Received: " + tag);
      }
      // Id 9 routes here since 8 / 50 = 0. The tag must equal the expected string character for
      // character, with no trimming or case folding.
      case  LAYOUT_ACTIVITYAPPLYINFOONE: {
        if ("layout/activity_apply_info_one_0".equals(tag)) {
          return new ActivityApplyInfoOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_info_one is invalid. Received: " + tag);
      }
      // Id 10: 9 / 50 = 0. A tag accepted here is also a key of InnerLayoutIdLookup, whose entry
      // for it is R.layout.activity_apply_insured_location.
      case  LAYOUT_ACTIVITYAPPLYINSUREDLOCATION: {
        if ("layout/activity_apply_insured_location_0".equals(tag)) {
          return new ActivityApplyInsuredLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_insured_location is invalid. Received: " + tag);
      }
      // Id 11, block 0 by 10 / 50. On success the binding goes straight back to getDataBinder,
      // which returns it unchanged to its caller.
      case  LAYOUT_ACTIVITYAPPLYSUCCESS: {
        if ("layout/activity_apply_success_0".equals(tag)) {
          return new ActivityApplySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_success is invalid. Received: " + tag);
      }
      // Id 12 ((12 - 1) / 50 = 0). If this layout were dropped from INTERNAL_LAYOUT_ID_LOOKUP,
      // getDataBinder would return null for it before ever reaching this case.
      case  LAYOUT_ACTIVITYAPPOINTMENT: {
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      // Id 13: 12 / 50 = 0. A mismatched tag is reported as IllegalArgumentException, distinct
      // from the RuntimeException getDataBinder raises for a missing tag.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      // Id 14, block 0. Routing trace: R.layout.activity_balance_of_medical_insurance is looked
      // up, yields 14, 13 / 50 = 0 selects helper 0, and the switch lands here.
      case  LAYOUT_ACTIVITYBALANCEOFMEDICALINSURANCE: {
        if ("layout/activity_balance_of_medical_insurance_0".equals(tag)) {
          return new ActivityBalanceOfMedicalInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_of_medical_insurance is invalid. Received: " + tag);
      }
      // Id 15 sits in block 0 as 14 / 50 = 0. A match constructs the binding with the very view
      // passed in.
      case  LAYOUT_ACTIVITYBASICINFO: {
        if ("layout/activity_basic_info_0".equals(tag)) {
          return new ActivityBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_info is invalid. Received: " + tag);
      }
      // Id 16: (16 - 1) / 50 = 0. The error message names activity_birth_medical_record, the same
      // name used inside the expected tag, so a failure shows which layout was expected.
      case  LAYOUT_ACTIVITYBIRTHMEDICALRECORD: {
        if ("layout/activity_birth_medical_record_0".equals(tag)) {
          return new ActivityBirthMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_birth_medical_record is invalid. Received: " + tag);
      }
      // Id 17, 16 / 50 = 0. The thrown exception is unchecked and no helper catches it, so it
      // propagates out of getDataBinder.
      case  LAYOUT_ACTIVITYBUSINESSFUZZYQUERY: {
        if ("layout/activity_business_fuzzy_query_0".equals(tag)) {
          return new ActivityBusinessFuzzyQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_fuzzy_query is invalid. Received: " + tag);
      }
      // Id 18 ((18 - 1) / 50 = 0). Ids follow the character order of layout names, so
      // activity_cancel_loss precedes activity_cancel_loss_result at 19.
      case  LAYOUT_ACTIVITYCANCELLOSS: {
        if ("layout/activity_cancel_loss_0".equals(tag)) {
          return new ActivityCancelLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_loss is invalid. Received: " + tag);
      }
      // Id 19: 18 / 50 = 0. Its tag differs from id 18's only by the result suffix, and equals
      // compares the whole string, so the two are never confused.
      case  LAYOUT_ACTIVITYCANCELLOSSRESULT: {
        if ("layout/activity_cancel_loss_result_0".equals(tag)) {
          return new ActivityCancelLossResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_loss_result is invalid. Received: " + tag);
      }
      // Id 20, block 0. Each case is a braced block so its statements stay scoped to it; the tag
      // comes from the method parameter shared by all cases.
      case  LAYOUT_ACTIVITYCARDAPPLYONE: {
        if ("layout/activity_card_apply_one_0".equals(tag)) {
          return new ActivityCardApplyOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_apply_one is invalid. Received: " + tag);
      }
      // Id 21: 20 / 50 = 0. A null tag cannot reach this comparison, because getDataBinder throws
      // before calling any helper.
      case  LAYOUT_ACTIVITYCARDPROGRESSSERVICE: {
        if ("layout/activity_card_progress_service_0".equals(tag)) {
          return new ActivityCardProgressServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_progress_service is invalid. Received: " + tag);
      }
      // Id 22 ((22 - 1) / 50 = 0). A matching tag builds the binding for
      // activity_card_schedule_query_no, and getLayoutId maps that same tag to its R.layout id.
      case  LAYOUT_ACTIVITYCARDSCHEDULEQUERYNO: {
        if ("layout/activity_card_schedule_query_no_0".equals(tag)) {
          return new ActivityCardScheduleQueryNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_schedule_query_no is invalid. Received: " + tag);
      }
      // Id 23, 22 / 50 = 0. This mapper accepts exactly one tag string per layout; there is no
      // alternative spelling.
      case  LAYOUT_ACTIVITYCARDSERVICE: {
        if ("layout/activity_card_service_0".equals(tag)) {
          return new ActivityCardServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_service is invalid. Received: " + tag);
      }
      // Id 24: 23 / 50 = 0. The constant, the tag literal, the message and the class all spell
      // activity_ceritification_record the same way, so a change to one must be made to all.
      case  LAYOUT_ACTIVITYCERITIFICATIONRECORD: {
        if ("layout/activity_ceritification_record_0".equals(tag)) {
          return new ActivityCeritificationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceritification_record is invalid. Received: " + tag);
      }
      // Id 25, block 0. Every id from 1 to 50 maps here, since even the largest gives 49 / 50 = 0.
      case  LAYOUT_ACTIVITYCHANGECOMMUNICATION: {
        if ("layout/activity_change_communication_0".equals(tag)) {
          return new ActivityChangeCommunicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_communication is invalid. Received: " + tag);
      }
      // Id 26 ((26 - 1) / 50 = 0). On success the binding is constructed from the component and
      // the view only; the tag is not passed on.
      case  LAYOUT_ACTIVITYCHANGECOMPANY: {
        if ("layout/activity_change_company_0".equals(tag)) {
          return new ActivityChangeCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_company is invalid. Received: " + tag);
      }
      // Id 27: 26 / 50 = 0. The switch has no default branch, so only ids listed here can produce
      // a binding from this helper.
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      // Id 28, block 0. The throw after the if is the only path for a wrong tag; there is no
      // fallback to a generic binding.
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      // Id 29 ((29 - 1) / 50 = 0). Trace: the tag "layout/activity_change_sscard_account_pwd_0"
      // matches and a new ActivityChangeSscardAccountPwdBindingImpl is returned; the tag
      // "layout/activity_change_pwd_0" throws here even though it is valid for id 28.
      case  LAYOUT_ACTIVITYCHANGESSCARDACCOUNTPWD: {
        if ("layout/activity_change_sscard_account_pwd_0".equals(tag)) {
          return new ActivityChangeSscardAccountPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_sscard_account_pwd is invalid. Received: " + tag);
      }
      // Id 30: 29 / 50 = 0. The resource id alone selects this case, so the tag check tests that
      // the view matches the layout it is claimed to come from.
      case  LAYOUT_ACTIVITYCHOSEHOSPITAL: {
        if ("layout/activity_chose_hospital_0".equals(tag)) {
          return new ActivityChoseHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_hospital is invalid. Received: " + tag);
      }
      // Id 31, block 0. getLayoutId("layout/activity_city_select_0") returns
      // R.layout.activity_city_select, whose lookup gives 31 again, so the two tables round-trip.
      case  LAYOUT_ACTIVITYCITYSELECT: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new ActivityCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
      }
      // Id 32 ((32 - 1) / 50 = 0). A successful return here skips the helper's trailing return
      // null.
      case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
        if ("layout/activity_company_detail_0".equals(tag)) {
          return new ActivityCompanyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
      }
      // Id 33: 32 / 50 = 0. The tag literal for activity_department_detail must match the key
      // spelled in InnerLayoutIdLookup for getLayoutId to find it.
      case  LAYOUT_ACTIVITYDEPARTMENTDETAIL: {
        if ("layout/activity_department_detail_0".equals(tag)) {
          return new ActivityDepartmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_detail is invalid. Received: " + tag);
      }
      // Id 34, block 0. The exception carries the received tag, so the message shows, for example,
      // a tag from another layout that was passed in.
      case  LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          return new ActivityDoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      // Id 35 ((35 - 1) / 50 = 0). Names are compared verbatim; activity_down_load keeps its
      // underscore in every place it appears.
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_down_load_0".equals(tag)) {
          return new ActivityDownLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_load is invalid. Received: " + tag);
      }
      // Id 36: 35 / 50 = 0. activity_edu_add sorts before activity_education_experience at 37
      // because the underscore precedes the letter c.
      case  LAYOUT_ACTIVITYEDUADD: {
        if ("layout/activity_edu_add_0".equals(tag)) {
          return new ActivityEduAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edu_add is invalid. Received: " + tag);
      }
      // Id 37, block 0. Adding a layout whose name sorts before this one would renumber every
      // later id and could push the layout now at 50 into the next block.
      case  LAYOUT_ACTIVITYEDUCATIONEXPERIENCE: {
        if ("layout/activity_education_experience_0".equals(tag)) {
          return new ActivityEducationExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_experience is invalid. Received: " + tag);
      }
      // Id 38 ((38 - 1) / 50 = 0). A newly built ActivityExpectJobBindingImpl is returned only
      // when the view's tag is exactly the expected string.
      case  LAYOUT_ACTIVITYEXPECTJOB: {
        if ("layout/activity_expect_job_0".equals(tag)) {
          return new ActivityExpectJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expect_job is invalid. Received: " + tag);
      }
      // Id 39: 38 / 50 = 0. The case is keyed by constant name, so a new value for the constant
      // outside 1 to 50 must move this case into the helper for that block.
      case  LAYOUT_ACTIVITYFACECERITIFICATION: {
        if ("layout/activity_face_ceritification_0".equals(tag)) {
          return new ActivityFaceCeritificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_ceritification is invalid. Received: " + tag);
      }
      // Id 40, block 0. A wrong tag leaves nothing behind, because the check runs before any
      // binding is constructed.
      case  LAYOUT_ACTIVITYFACECOLLECTED: {
        if ("layout/activity_face_collected_0".equals(tag)) {
          return new ActivityFaceCollectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_collected is invalid. Received: " + tag);
      }
      // Id 41 ((41 - 1) / 50 = 0). The return type is ViewDataBinding; the concrete class built
      // here is ActivityFindInformationBindingImpl.
      case  LAYOUT_ACTIVITYFINDINFORMATION: {
        if ("layout/activity_find_information_0".equals(tag)) {
          return new ActivityFindInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_information is invalid. Received: " + tag);
      }
      // Id 42: 41 / 50 = 0. Trace: getDataBinder reads the tag, computes index 0, calls this
      // helper with id 42, and this case compares against the activity_free_insure_pay tag.
      case  LAYOUT_ACTIVITYFREEINSUREPAY: {
        if ("layout/activity_free_insure_pay_0".equals(tag)) {
          return new ActivityFreeInsurePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_insure_pay is invalid. Received: " + tag);
      }
      // Id 43, block 0. No mapper state is read or written here; the result depends only on the
      // id, the tag and the two arguments passed through.
      case  LAYOUT_ACTIVITYHOSPITALDETAIL: {
        if ("layout/activity_hospital_detail_0".equals(tag)) {
          return new ActivityHospitalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_detail is invalid. Received: " + tag);
      }
      // Id 44 ((44 - 1) / 50 = 0). An empty-string tag is non-null, passes getDataBinder's check,
      // and is rejected here by the equals test.
      case  LAYOUT_ACTIVITYINDIVIDUALLABOR: {
        if ("layout/activity_individual_labor_0".equals(tag)) {
          return new ActivityIndividualLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_individual_labor is invalid. Received: " + tag);
      }
      // Id 45: 44 / 50 = 0. The message puts the layout name first and the received tag last, e.g.
      // activity_information_verification followed by the tag's string form.
      case  LAYOUT_ACTIVITYINFORMATIONVERIFICATION: {
        if ("layout/activity_information_verification_0".equals(tag)) {
          return new ActivityInformationVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_verification is invalid. Received: " + tag);
      }
      // Id 46, block 0. A tag whose suffix differs from the literal by even one character fails
      // equals and throws.
      case  LAYOUT_ACTIVITYINTELLIGENCE: {
        if ("layout/activity_intelligence_0".equals(tag)) {
          return new ActivityIntelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligence is invalid. Received: " + tag);
      }
      // Id 47 ((47 - 1) / 50 = 0). Only three ids, 48 to 50, follow this one in the block.
      case  LAYOUT_ACTIVITYINVITATIONRECORD: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new ActivityInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      // Id 48: 47 / 50 = 0. activity_job_detail precedes activity_job_fair_compny because d sorts
      // before f.
      case  LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ActivityJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      // Id 49, block 0. The layout name spells compny in the constant, the tag, the message and
      // the class alike, and all four must change together on a rename.
      case  LAYOUT_ACTIVITYJOBFAIRCOMPNY: {
        if ("layout/activity_job_fair_compny_0".equals(tag)) {
          return new ActivityJobFairCompnyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_fair_compny is invalid. Received: " + tag);
      }
      // Id 50 is the last id of block 0: (50 - 1) / 50 = 0, while 51 gives 50 / 50 = 1 and goes to
      // the next helper.
      case  LAYOUT_ACTIVITYJOBFAIRDETAIL: {
        if ("layout/activity_job_fair_detail_0".equals(tag)) {
          return new ActivityJobFairDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_fair_detail is invalid. Received: " + tag);
      }
    }
    // An id without a case ends here, and getDataBinder hands the null straight back to its
    // caller.
    return null;
  }

  /**
   * Second block: ids 51 to 100, those with (id - 1) / 50 equal to 1. Same contract as the first
   * helper: an exact tag match builds a binding, a mismatch throws, and an unlisted id returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens block 1: (51 - 1) / 50 = 1. activity_job_fair_detail2 follows
      // activity_job_fair_detail because the shorter name is a prefix of it.
      case  LAYOUT_ACTIVITYJOBFAIRDETAIL2: {
        if ("layout/activity_job_fair_detail2_0".equals(tag)) {
          return new ActivityJobFairDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_fair_detail2 is invalid. Received: " + tag);
      }
      // Id 52: 51 / 50 = 1. A successful match returns a new ActivityJobInforBindingImpl tied to
      // the given view.
      case  LAYOUT_ACTIVITYJOBINFOR: {
        if ("layout/activity_job_infor_0".equals(tag)) {
          return new ActivityJobInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_infor is invalid. Received: " + tag);
      }
      // Id 53 ((53 - 1) / 50 = 1). A view carrying id 52's tag lands here if the resource id is
      // 53's, and is rejected with that tag in the message.
      case  LAYOUT_ACTIVITYJOBRECORDDETAIL: {
        if ("layout/activity_job_record_detail_0".equals(tag)) {
          return new ActivityJobRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_record_detail is invalid. Received: " + tag);
      }
      // Id 54, block 1. The same literal serves as the key
      // "layout/activity_job_recruitment_confirm_0" in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYJOBRECRUITMENTCONFIRM: {
        if ("layout/activity_job_recruitment_confirm_0".equals(tag)) {
          return new ActivityJobRecruitmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_recruitment_confirm is invalid. Received: " + tag);
      }
      // Id 55: 54 / 50 = 1. The tag is compared before construction, so an exception here means no
      // binding was created for the view.
      case  LAYOUT_ACTIVITYJOBRELEASEDETAIL: {
        if ("layout/activity_job_release_detail_0".equals(tag)) {
          return new ActivityJobReleaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_release_detail is invalid. Received: " + tag);
      }
      // Id 56 ((56 - 1) / 50 = 1). activity_jobfair sorts after activity_job_release_detail at 55
      // because the underscore comes before the letter f.
      case  LAYOUT_ACTIVITYJOBFAIR: {
        if ("layout/activity_jobfair_0".equals(tag)) {
          return new ActivityJobfairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobfair is invalid. Received: " + tag);
      }
      // Id 57, block 1. activity_jobrecruitment_information and activity_job_recruitment_confirm
      // at 54 differ by an underscore, and the exact comparison keeps their tags apart.
      case  LAYOUT_ACTIVITYJOBRECRUITMENTINFORMATION: {
        if ("layout/activity_jobrecruitment_information_0".equals(tag)) {
          return new ActivityJobrecruitmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobrecruitment_information is invalid. Received: " + tag);
      }
      // Id 58: (58 - 1) / 50 = 1. Trace for activity_login: the lookup gives 58, the index is 1,
      // helper 1 is called, and "layout/activity_login_0" yields a new ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 59, block 1. The comparison is whole-string and case-sensitive, so a tag that differs
      // only in letter case throws.
      case  LAYOUT_ACTIVITYLONGDISTANCEMEDICALTREATMENT: {
        if ("layout/activity_long_distance_medical_treatment_0".equals(tag)) {
          return new ActivityLongDistanceMedicalTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_distance_medical_treatment is invalid. Received: " + tag);
      }
      // Id 60 ((60 - 1) / 50 = 1). The constructor receives the view itself; this helper inspects
      // nothing on it beyond the tag getDataBinder already read.
      case  LAYOUT_ACTIVITYMOREFUNCTION: {
        if ("layout/activity_more_function_0".equals(tag)) {
          return new ActivityMoreFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_function is invalid. Received: " + tag);
      }
      // Id 61: 60 / 50 = 1. Repeated calls for the same view each build a separate
      // ActivityNotesBindingImpl.
      case  LAYOUT_ACTIVITYNOTES: {
        if ("layout/activity_notes_0".equals(tag)) {
          return new ActivityNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
      }
      // Id 62, block 1. An unexpected tag raises IllegalArgumentException carrying the tag; this
      // case never reaches the helper's final return null.
      case  LAYOUT_ACTIVITYOLDPAYONE: {
        if ("layout/activity_old_pay_one_0".equals(tag)) {
          return new ActivityOldPayOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_pay_one is invalid. Received: " + tag);
      }
      // Id 63 ((63 - 1) / 50 = 1). activity_pay comes before activity_pay_search and
      // activity_pay_way at 64 and 65, since a name sorts before its own extensions.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // Id 64: 63 / 50 = 1. The tag for activity_pay (id 63) is a different string and fails here
      // despite the shared prefix.
      case  LAYOUT_ACTIVITYPAYSEARCH: {
        if ("layout/activity_pay_search_0".equals(tag)) {
          return new ActivityPaySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_search is invalid. Received: " + tag);
      }
      // Id 65, block 1. Renaming activity_pay_way would require the tag here, the message, the
      // lookup put and the InnerLayoutIdLookup key to change together.
      case  LAYOUT_ACTIVITYPAYWAY: {
        if ("layout/activity_pay_way_0".equals(tag)) {
          return new ActivityPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
      }
      // Id 66 ((66 - 1) / 50 = 1). The switch selects by the int id alone; the tag is consulted
      // only after the case is chosen.
      case  LAYOUT_ACTIVITYPDFREVIEW: {
        if ("layout/activity_pdf_review_0".equals(tag)) {
          return new ActivityPdfReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_review is invalid. Received: " + tag);
      }
      // Id 67: 66 / 50 = 1. Success returns a new ActivityPersonalInforBindingImpl without any
      // check on the view's children.
      case  LAYOUT_ACTIVITYPERSONALINFOR: {
        if ("layout/activity_personal_infor_0".equals(tag)) {
          return new ActivityPersonalInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_infor is invalid. Received: " + tag);
      }
      // Id 68, block 1. activity_personal_infor at 67 and activity_personal_resume here share a
      // prefix, and i sorts before r, which fixes their order.
      case  LAYOUT_ACTIVITYPERSONALRESUME: {
        if ("layout/activity_personal_resume_0".equals(tag)) {
          return new ActivityPersonalResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_resume is invalid. Received: " + tag);
      }
      // Id 69 ((69 - 1) / 50 = 1). An empty or whitespace tag passes the null check upstream and
      // fails here.
      case  LAYOUT_ACTIVITYPHOTOCONFIR: {
        if ("layout/activity_photo_confir_0".equals(tag)) {
          return new ActivityPhotoConfirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_confir is invalid. Received: " + tag);
      }
      // Id 70: 69 / 50 = 1. The three activity_pos_ layouts, ids 70 to 72, are contiguous because
      // of their shared prefix.
      case  LAYOUT_ACTIVITYPOSIDCARD: {
        if ("layout/activity_pos_idcard_0".equals(tag)) {
          return new ActivityPosIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pos_idcard is invalid. Received: " + tag);
      }
      // Id 71, block 1. A wrong tag throws before construction, so the caller gets either a
      // complete ActivityPosMainBindingImpl or an exception.
      case  LAYOUT_ACTIVITYPOSMAIN: {
        if ("layout/activity_pos_main_0".equals(tag)) {
          return new ActivityPosMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pos_main is invalid. Received: " + tag);
      }
      // Id 72 ((72 - 1) / 50 = 1). activity_pos_read_sbk precedes activity_position_apply_record
      // at 73 because the underscore after pos sorts before the letter i.
      case  LAYOUT_ACTIVITYPOSREADSBK: {
        if ("layout/activity_pos_read_sbk_0".equals(tag)) {
          return new ActivityPosReadSbkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pos_read_sbk is invalid. Received: " + tag);
      }
      // Id 73: 72 / 50 = 1. getLayoutId on this tag returns
      // R.layout.activity_position_apply_record, the reverse of this case.
      case  LAYOUT_ACTIVITYPOSITIONAPPLYRECORD: {
        if ("layout/activity_position_apply_record_0".equals(tag)) {
          return new ActivityPositionApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_apply_record is invalid. Received: " + tag);
      }
      // Id 74, block 1. The message names activity_position_collect, so a mismatch shows which
      // layout the resource id selected.
      case  LAYOUT_ACTIVITYPOSITIONCOLLECT: {
        if ("layout/activity_position_collect_0".equals(tag)) {
          return new ActivityPositionCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_collect is invalid. Received: " + tag);
      }
      // Id 75 ((75 - 1) / 50 = 1). Twenty-five more ids, 76 to 100, follow in this helper.
      case  LAYOUT_ACTIVITYPOSITIONLIST: {
        if ("layout/activity_position_list_0".equals(tag)) {
          return new ActivityPositionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_list is invalid. Received: " + tag);
      }
      // Id 76: 75 / 50 = 1. activity_project sorts before activity_project_add at 77, the shorter
      // name first.
      case  LAYOUT_ACTIVITYPROJECT: {
        if ("layout/activity_project_0".equals(tag)) {
          return new ActivityProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project is invalid. Received: " + tag);
      }
      // Id 77, block 1. The tag of id 76 fails here because equals compares full strings, not
      // prefixes.
      case  LAYOUT_ACTIVITYPROJECTADD: {
        if ("layout/activity_project_add_0".equals(tag)) {
          return new ActivityProjectAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_add is invalid. Received: " + tag);
      }
      // Id 78 ((78 - 1) / 50 = 1). Success yields a new ActivityProofSocialSecurityBindingImpl;
      // failure reports the received tag.
      case  LAYOUT_ACTIVITYPROOFSOCIALSECURITY: {
        if ("layout/activity_proof_social_security_0".equals(tag)) {
          return new ActivityProofSocialSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proof_social_security is invalid. Received: " + tag);
      }
      // Id 79: 78 / 50 = 1. activity_record sorts between activity_proof_social_security and
      // activity_recruitment_list.
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      // Id 80, block 1. The case returns or throws, so nothing after the if block runs on success.
      case  LAYOUT_ACTIVITYRECRUITMENTLIST: {
        if ("layout/activity_recruitment_list_0".equals(tag)) {
          return new ActivityRecruitmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruitment_list is invalid. Received: " + tag);
      }
      // Id 81 ((81 - 1) / 50 = 1). This name is a prefix of id 82's, so it gets the lower id.
      case  LAYOUT_ACTIVITYREFERRALOUTSIDETHECITY: {
        if ("layout/activity_referral_outside_the_city_0".equals(tag)) {
          return new ActivityReferralOutsideTheCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_outside_the_city is invalid. Received: " + tag);
      }
      // Id 82: 81 / 50 = 1. The tag for id 81 is a prefix of this one but fails the whole-string
      // comparison here.
      case  LAYOUT_ACTIVITYREFERRALOUTSIDETHECITYHOSPITALENQUIRIES: {
        if ("layout/activity_referral_outside_the_city_hospital_enquiries_0".equals(tag)) {
          return new ActivityReferralOutsideTheCityHospitalEnquiriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_outside_the_city_hospital_enquiries is invalid. Received: " + tag);
      }
      // Id 83, block 1. The binding for activity_registration_record is built only after the tag
      // matches; the view is otherwise untouched here.
      case  LAYOUT_ACTIVITYREGISTRATIONRECORD: {
        if ("layout/activity_registration_record_0".equals(tag)) {
          return new ActivityRegistrationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_record is invalid. Received: " + tag);
      }
      // Id 84 ((84 - 1) / 50 = 1). The comfir spelling is shared by the constant, the tag literal,
      // the message, the class and both lookup tables.
      case  LAYOUT_ACTIVITYRELEASECOMFIR: {
        if ("layout/activity_release_comfir_0".equals(tag)) {
          return new ActivityReleaseComfirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_comfir is invalid. Received: " + tag);
      }
      // Id 85: 84 / 50 = 1. Trace: the tag "layout/activity_sb_guidelines_0" gives a new
      // ActivitySbGuidelinesBindingImpl, and any other tag throws.
      case  LAYOUT_ACTIVITYSBGUIDELINES: {
        if ("layout/activity_sb_guidelines_0".equals(tag)) {
          return new ActivitySbGuidelinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sb_guidelines is invalid. Received: " + tag);
      }
      // Id 86, block 1. The result is typed ViewDataBinding, but the concrete class is
      // ActivitySearchBranchBindingImpl.
      case  LAYOUT_ACTIVITYSEARCHBRANCH: {
        if ("layout/activity_search_branch_0".equals(tag)) {
          return new ActivitySearchBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_branch is invalid. Received: " + tag);
      }
      // Id 87 ((87 - 1) / 50 = 1). activity_search_hospital follows activity_search_branch since b
      // sorts before h.
      case  LAYOUT_ACTIVITYSEARCHHOSPITAL: {
        if ("layout/activity_search_hospital_0".equals(tag)) {
          return new ActivitySearchHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_hospital is invalid. Received: " + tag);
      }
      // Id 88: 87 / 50 = 1. Ids 88 to 95 are the eight activity_select_ layouts, contiguous
      // because of their shared prefix.
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      // Id 89, block 1. A tag from activity_search_branch at 86 is rejected here, because search
      // and select layouts do not share tags.
      case  LAYOUT_ACTIVITYSELECTBRANCH: {
        if ("layout/activity_select_branch_0".equals(tag)) {
          return new ActivitySelectBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
      }
      // Id 90 ((90 - 1) / 50 = 1). The component passes straight into the constructor without a
      // check in this helper.
      case  LAYOUT_ACTIVITYSELECTDEPARTMENT: {
        if ("layout/activity_select_department_0".equals(tag)) {
          return new ActivitySelectDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_department is invalid. Received: " + tag);
      }
      // Id 91: 90 / 50 = 1. Only the doctor tag string passes, and it is also the
      // InnerLayoutIdLookup key for R.layout.activity_select_doctor.
      case  LAYOUT_ACTIVITYSELECTDOCTOR: {
        if ("layout/activity_select_doctor_0".equals(tag)) {
          return new ActivitySelectDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_doctor is invalid. Received: " + tag);
      }
      // Id 92, block 1. activity_select_hospital here and activity_search_hospital at 87 differ in
      // one word, so neither accepts the other's tag.
      case  LAYOUT_ACTIVITYSELECTHOSPITAL: {
        if ("layout/activity_select_hospital_0".equals(tag)) {
          return new ActivitySelectHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_hospital is invalid. Received: " + tag);
      }
      // Id 93 ((93 - 1) / 50 = 1). An empty tag fails here with IllegalArgumentException, not the
      // RuntimeException used for a null tag.
      case  LAYOUT_ACTIVITYSELECTMODE: {
        if ("layout/activity_select_mode_0".equals(tag)) {
          return new ActivitySelectModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_mode is invalid. Received: " + tag);
      }
      // Id 94: 93 / 50 = 1. The exception message includes the received tag through string
      // concatenation.
      case  LAYOUT_ACTIVITYSELECTPOSITION: {
        if ("layout/activity_select_position_0".equals(tag)) {
          return new ActivitySelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_position is invalid. Received: " + tag);
      }
      // Id 95, block 1. This is the last of the activity_select_ group; activity_self_description
      // at 96 follows since e sorts before f in the fourth letter.
      case  LAYOUT_ACTIVITYSELECTTIME: {
        if ("layout/activity_select_time_0".equals(tag)) {
          return new ActivitySelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
      }
      // Id 96 ((96 - 1) / 50 = 1). A successful call returns a new
      // ActivitySelfDescriptionBindingImpl built from the component and the view.
      case  LAYOUT_ACTIVITYSELFDESCRIPTION: {
        if ("layout/activity_self_description_0".equals(tag)) {
          return new ActivitySelfDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_description is invalid. Received: " + tag);
      }
      // Id 97: 96 / 50 = 1. Three ids, 98 to 100, follow this one in this helper.
      case  LAYOUT_ACTIVITYSOCIALSECURITYQUERY: {
        if ("layout/activity_social_security_query_0".equals(tag)) {
          return new ActivitySocialSecurityQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_security_query is invalid. Received: " + tag);
      }
      // Id 98, block 1. The tag is rejected unless it equals the literal exactly, and the
      // rejection happens before any construction.
      case  LAYOUT_ACTIVITYSOFTSHARE: {
        if ("layout/activity_soft_share_0".equals(tag)) {
          return new ActivitySoftShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soft_share is invalid. Received: " + tag);
      }
      // Id 99 ((99 - 1) / 50 = 1). Short names like activity_system use the same tag pattern as
      // every other case.
      case  LAYOUT_ACTIVITYSYSTEM: {
        if ("layout/activity_system_0".equals(tag)) {
          return new ActivitySystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system is invalid. Received: " + tag);
      }
      // Id 100 is the last of block 1: 99 / 50 = 1, whereas 101 gives 100 / 50 = 2 and goes to the
      // next helper.
      case  LAYOUT_ACTIVITYTAKEPHOTO: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
    }
    // Null for an id this helper does not list.
    return null;
  }

  /**
   * Third block: ids 101 to 150, where (id - 1) / 50 is 2. It covers the tail of the activity
   * layouts, the adapter and fragment layouts and most item layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens block 2: (101 - 1) / 50 = 2. activity_temporary_loss precedes its _result
      // variant at 102.
      case  LAYOUT_ACTIVITYTEMPORARYLOSS: {
        if ("layout/activity_temporary_loss_0".equals(tag)) {
          return new ActivityTemporaryLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temporary_loss is invalid. Received: " + tag);
      }
      // Id 102: 101 / 50 = 2. The tag for id 101 is a prefix of this one yet fails the
      // whole-string equals here.
      case  LAYOUT_ACTIVITYTEMPORARYLOSSRESULT: {
        if ("layout/activity_temporary_loss_result_0".equals(tag)) {
          return new ActivityTemporaryLossResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temporary_loss_result is invalid. Received: " + tag);
      }
      // Id 103, block 2. Ids 103 to 105 are the three activity_train_ layouts, in the order
      // detail, information, record.
      case  LAYOUT_ACTIVITYTRAINDETAIL: {
        if ("layout/activity_train_detail_0".equals(tag)) {
          return new ActivityTrainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_detail is invalid. Received: " + tag);
      }
      // Id 104 ((104 - 1) / 50 = 2). A match returns a new ActivityTrainInformationBindingImpl,
      // and the helper adds nothing else to it.
      case  LAYOUT_ACTIVITYTRAININFORMATION: {
        if ("layout/activity_train_information_0".equals(tag)) {
          return new ActivityTrainInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_information is invalid. Received: " + tag);
      }
      // Id 105: 104 / 50 = 2. A wrong tag is reported, not ignored; this helper never returns null
      // for an id it has a case for.
      case  LAYOUT_ACTIVITYTRAINRECORD: {
        if ("layout/activity_train_record_0".equals(tag)) {
          return new ActivityTrainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_record is invalid. Received: " + tag);
      }
      // Id 106, block 2. Trace: R.layout.activity_user_info looks up to 106, which gives index 2,
      // this helper and this case.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Id 107 ((107 - 1) / 50 = 2). The ceritification spelling here matches ids 24 and 39 and
      // must stay the same across constant, tag, message and class.
      case  LAYOUT_ACTIVITYVOICECERITIFICATION: {
        if ("layout/activity_voice_ceritification_0".equals(tag)) {
          return new ActivityVoiceCeritificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_ceritification is invalid. Received: " + tag);
      }
      // Id 108: 107 / 50 = 2. activity_voice_collect follows activity_voice_ceritification because
      // e sorts before o.
      case  LAYOUT_ACTIVITYVOICECOLLECT: {
        if ("layout/activity_voice_collect_0".equals(tag)) {
          return new ActivityVoiceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_collect is invalid. Received: " + tag);
      }
      // Id 109, block 2. activity_web_page_load is a prefix of id 110's name and so takes the
      // lower id.
      case  LAYOUT_ACTIVITYWEBPAGELOAD: {
        if ("layout/activity_web_page_load_0".equals(tag)) {
          return new ActivityWebPageLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page_load is invalid. Received: " + tag);
      }
      // Id 110 ((110 - 1) / 50 = 2). Id 109's tag shares a prefix with this one but does not pass
      // the equals test.
      case  LAYOUT_ACTIVITYWEBPAGELOADTWO: {
        if ("layout/activity_web_page_load_two_0".equals(tag)) {
          return new ActivityWebPageLoadTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page_load_two is invalid. Received: " + tag);
      }
      // Id 111: 110 / 50 = 2. The binding is built from the view passed in; this code does not
      // store the tag.
      case  LAYOUT_ACTIVITYWORKADD: {
        if ("layout/activity_work_add_0".equals(tag)) {
          return new ActivityWorkAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_add is invalid. Received: " + tag);
      }
      // Id 112, block 2. getLayoutId maps this tag to R.layout.activity_work_experience, the
      // inverse of the route taken here.
      case  LAYOUT_ACTIVITYWORKEXPERIENCE: {
        if ("layout/activity_work_experience_0".equals(tag)) {
          return new ActivityWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_experience is invalid. Received: " + tag);
      }
      // Id 113 ((113 - 1) / 50 = 2). The name activity_ydjy is used verbatim everywhere; the
      // lookup put, this tag and the InnerLayoutIdLookup key must agree.
      case  LAYOUT_ACTIVITYYDJY: {
        if ("layout/activity_ydjy_0".equals(tag)) {
          return new ActivityYdjyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ydjy is invalid. Received: " + tag);
      }
      // Id 114: 113 / 50 = 2. This is the last of the activity_ layouts; from 115 the names begin
      // with adapter_.
      case  LAYOUT_ACTIVITYYDJYTWO: {
        if ("layout/activity_ydjy_two_0".equals(tag)) {
          return new ActivityYdjyTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ydjy_two is invalid. Received: " + tag);
      }
      // Id 115, block 2. Adapter item layouts go through the same tag check as activities; nothing
      // in this mapper treats them differently.
      case  LAYOUT_ADAPTERGRIDVIEWGRADESITEM: {
        if ("layout/adapter_gridview_grades_item_0".equals(tag)) {
          return new AdapterGridviewGradesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gridview_grades_item is invalid. Received: " + tag);
      }
      // Id 116 ((116 - 1) / 50 = 2). Each successful call builds a new
      // AdapterGridviewPositionItemBindingImpl; none is reused.
      case  LAYOUT_ADAPTERGRIDVIEWPOSITIONITEM: {
        if ("layout/adapter_gridview_position_item_0".equals(tag)) {
          return new AdapterGridviewPositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gridview_position_item is invalid. Received: " + tag);
      }
      // Id 117: 116 / 50 = 2. A view carrying the tag of another grid item layout, such as the
      // position item at 116, throws here.
      case  LAYOUT_ADAPTERGRIDVIEWTRAINITEM: {
        if ("layout/adapter_gridview_train_item_0".equals(tag)) {
          return new AdapterGridviewTrainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gridview_train_item is invalid. Received: " + tag);
      }
      // Id 118, block 2. The wege spelling appears in the constant, the tag, the message and the
      // class alike, and must change in all of them at once.
      case  LAYOUT_ADAPTERGRIDVIEWWEGEITEM: {
        if ("layout/adapter_gridview_wege_item_0".equals(tag)) {
          return new AdapterGridviewWegeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gridview_wege_item is invalid. Received: " + tag);
      }
      // Id 119 ((119 - 1) / 50 = 2). welfare sorts after wege because g sorts before l.
      case  LAYOUT_ADAPTERGRIDVIEWWELFAREITEM: {
        if ("layout/adapter_gridview_welfare_item_0".equals(tag)) {
          return new AdapterGridviewWelfareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gridview_welfare_item is invalid. Received: " + tag);
      }
      // Id 120: 119 / 50 = 2. Success returns a new AdapterPopwindowPayItemBindingImpl; a mismatch
      // throws with the tag text.
      case  LAYOUT_ADAPTERPOPWINDOWPAYITEM: {
        if ("layout/adapter_popwindow_pay_item_0".equals(tag)) {
          return new AdapterPopwindowPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_popwindow_pay_item is invalid. Received: " + tag);
      }
      // Id 121, block 2. The fragment_ layouts start here and run to 123, all through the same
      // check.
      case  LAYOUT_FRAGMENTBASEINFO: {
        if ("layout/fragment_base_info_0".equals(tag)) {
          return new FragmentBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_info is invalid. Received: " + tag);
      }
      // Id 122 ((122 - 1) / 50 = 2). The name incureyypelist is kept exactly as written in the tag
      // literal and in both lookup tables.
      case  LAYOUT_FRAGMENTINCUREYYPELIST: {
        if ("layout/fragment_incureyypelist_0".equals(tag)) {
          return new FragmentIncureyypelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incureyypelist is invalid. Received: " + tag);
      }
      // Id 123: 122 / 50 = 2. A tag with the right name but another suffix fails, because the
      // literal includes the full suffix.
      case  LAYOUT_FRAGMENTSTARTCERITIFICATION: {
        if ("layout/fragment_start_ceritification_0".equals(tag)) {
          return new FragmentStartCeritificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_ceritification is invalid. Received: " + tag);
      }
      // Id 124, block 2. The item_ layouts begin here and continue through id 154.
      case  LAYOUT_ITEMCERTIFICATIONRECORDS: {
        if ("layout/item_certification_records_0".equals(tag)) {
          return new ItemCertificationRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification_records is invalid. Received: " + tag);
      }
      // Id 125 ((125 - 1) / 50 = 2). A match yields a new ItemChoseGradeBindingImpl for the given
      // view.
      case  LAYOUT_ITEMCHOSEGRADE: {
        if ("layout/item_chose_grade_0".equals(tag)) {
          return new ItemChoseGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chose_grade is invalid. Received: " + tag);
      }
      // Id 126: 125 / 50 = 2. The component argument reaches the constructor unchanged; this
      // helper never reads it.
      case  LAYOUT_ITEMCOLLECTEDSEARCH: {
        if ("layout/item_collected_search_0".equals(tag)) {
          return new ItemCollectedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collected_search is invalid. Received: " + tag);
      }
      // Id 127, block 2. item_edu_experience_layout1 sorts before item_education_experience_layout
      // at 128 since the underscore precedes c.
      case  LAYOUT_ITEMEDUEXPERIENCELAYOUT1: {
        if ("layout/item_edu_experience_layout1_0".equals(tag)) {
          return new ItemEduExperienceLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edu_experience_layout1 is invalid. Received: " + tag);
      }
      // Id 128 ((128 - 1) / 50 = 2). The tag of id 127 names a different layout and throws here.
      case  LAYOUT_ITEMEDUCATIONEXPERIENCELAYOUT: {
        if ("layout/item_education_experience_layout_0".equals(tag)) {
          return new ItemEducationExperienceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_experience_layout is invalid. Received: " + tag);
      }
      // Id 129: 128 / 50 = 2. item_fair_company_layout precedes item_fair_position_list because c
      // sorts before p.
      case  LAYOUT_ITEMFAIRCOMPANYLAYOUT: {
        if ("layout/item_fair_company_layout_0".equals(tag)) {
          return new ItemFairCompanyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fair_company_layout is invalid. Received: " + tag);
      }
      // Id 130, block 2. Trace: the tag "layout/item_fair_position_list_0" passes and a new
      // ItemFairPositionListBindingImpl is returned.
      case  LAYOUT_ITEMFAIRPOSITIONLIST: {
        if ("layout/item_fair_position_list_0".equals(tag)) {
          return new ItemFairPositionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fair_position_list is invalid. Received: " + tag);
      }
      // Id 131 ((131 - 1) / 50 = 2). Names are compared exactly, so
      // item_gv_business_query_item_select must be spelled identically in all places.
      case  LAYOUT_ITEMGVBUSINESSQUERYITEMSELECT: {
        if ("layout/item_gv_business_query_item_select_0".equals(tag)) {
          return new ItemGvBusinessQueryItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gv_business_query_item_select is invalid. Received: " + tag);
      }
      // Id 132: 131 / 50 = 2. The two gv item layouts, 131 and 132, each have their own tag and
      // never accept each other's.
      case  LAYOUT_ITEMGVRIGHTARROWSELECT: {
        if ("layout/item_gv_right_arrow_select_0".equals(tag)) {
          return new ItemGvRightArrowSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gv_right_arrow_select is invalid. Received: " + tag);
      }
      // Id 133, block 2. The funtion spelling is used as written in the constant, the tag, the
      // message and the class.
      case  LAYOUT_ITEMHOMEPAGESEARCHFUNTION: {
        if ("layout/item_homepage_search_funtion_0".equals(tag)) {
          return new ItemHomepageSearchFuntionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_search_funtion is invalid. Received: " + tag);
      }
      // Id 134 ((134 - 1) / 50 = 2). item_incure_type_list_layout here and fragment_incureyypelist
      // at 122 have separate tags and ids.
      case  LAYOUT_ITEMINCURETYPELISTLAYOUT: {
        if ("layout/item_incure_type_list_layout_0".equals(tag)) {
          return new ItemIncureTypeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incure_type_list_layout is invalid. Received: " + tag);
      }
      // Id 135: 134 / 50 = 2. Ids 135 to 140 are the six item_job_ layouts, contiguous because of
      // their shared prefix.
      case  LAYOUT_ITEMJOBAPPLYRECORD: {
        if ("layout/item_job_apply_record_0".equals(tag)) {
          return new ItemJobApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_apply_record is invalid. Received: " + tag);
      }
      // Id 136, block 2. A wrong tag throws before construction, so this call leaves the view
      // without a binding.
      case  LAYOUT_ITEMJOBCOLLECT: {
        if ("layout/item_job_collect_0".equals(tag)) {
          return new ItemJobCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_collect is invalid. Received: " + tag);
      }
      // Id 137 ((137 - 1) / 50 = 2). item_job_fair and activity_jobfair at 56 are different
      // layouts with different tags.
      case  LAYOUT_ITEMJOBFAIR: {
        if ("layout/item_job_fair_0".equals(tag)) {
          return new ItemJobFairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_fair is invalid. Received: " + tag);
      }
      // Id 138: 137 / 50 = 2. The inforlayout name has no underscore before layout, and the tag
      // must keep it that way.
      case  LAYOUT_ITEMJOBINFORLAYOUT: {
        if ("layout/item_job_inforlayout_0".equals(tag)) {
          return new ItemJobInforlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_inforlayout is invalid. Received: " + tag);
      }
      // Id 139, block 2. Success returns a new ItemJobListBindingImpl, and this helper keeps no
      // reference to it.
      case  LAYOUT_ITEMJOBLIST: {
        if ("layout/item_job_list_0".equals(tag)) {
          return new ItemJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_list is invalid. Received: " + tag);
      }
      // Id 140 ((140 - 1) / 50 = 2). item_job_record and item_job_apply_record at 135 end alike,
      // but their full tags differ, so each accepts only its own.
      case  LAYOUT_ITEMJOBRECORD: {
        if ("layout/item_job_record_0".equals(tag)) {
          return new ItemJobRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_record is invalid. Received: " + tag);
      }
      // Id 141: 140 / 50 = 2. A tag object that is not a String always fails the literal's equals
      // and reaches the throw.
      case  LAYOUT_ITEMLISTVIEWSINGLETEXT: {
        if ("layout/item_listview_single_text_0".equals(tag)) {
          return new ItemListviewSingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listview_single_text is invalid. Received: " + tag);
      }
      // Id 142, block 2. item_location_list is a prefix of item_location_list_new at 143 and
      // therefore takes the lower id.
      case  LAYOUT_ITEMLOCATIONLIST: {
        if ("layout/item_location_list_0".equals(tag)) {
          return new ItemLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
      }
      // Id 143 ((143 - 1) / 50 = 2). Id 142's tag fails here despite the shared prefix.
      case  LAYOUT_ITEMLOCATIONLISTNEW: {
        if ("layout/item_location_list_new_0".equals(tag)) {
          return new ItemLocationListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list_new is invalid. Received: " + tag);
      }
      // Id 144: 143 / 50 = 2. A matching tag returns a new ItemNewsBindingImpl; item_person_news
      // at 146 has its own case.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Id 145, block 2. Trace: the resource id for item_old_pay_list looks up to 145, which gives
      // index 2, and this case checks its tag.
      case  LAYOUT_ITEMOLDPAYLIST: {
        if ("layout/item_old_pay_list_0".equals(tag)) {
          return new ItemOldPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_pay_list is invalid. Received: " + tag);
      }
      // Id 146 ((146 - 1) / 50 = 2). The item_news tag of id 144 is not accepted here.
      case  LAYOUT_ITEMPERSONNEWS: {
        if ("layout/item_person_news_0".equals(tag)) {
          return new ItemPersonNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_news is invalid. Received: " + tag);
      }
      // Id 147: 146 / 50 = 2. item_pro_experience_layout1 precedes item_project_layout because the
      // underscore sorts before j.
      case  LAYOUT_ITEMPROEXPERIENCELAYOUT1: {
        if ("layout/item_pro_experience_layout1_0".equals(tag)) {
          return new ItemProExperienceLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_experience_layout1 is invalid. Received: " + tag);
      }
      // Id 148, block 2. Success constructs ItemProjectLayoutBindingImpl from the component and
      // the view only.
      case  LAYOUT_ITEMPROJECTLAYOUT: {
        if ("layout/item_project_layout_0".equals(tag)) {
          return new ItemProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_layout is invalid. Received: " + tag);
      }
      // Id 149 ((149 - 1) / 50 = 2). item_train_record_layout precedes
      // item_training_information_layout since the underscore sorts before i.
      case  LAYOUT_ITEMTRAINRECORDLAYOUT: {
        if ("layout/item_train_record_layout_0".equals(tag)) {
          return new ItemTrainRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_record_layout is invalid. Received: " + tag);
      }
      // Id 150 is the last of block 2: 149 / 50 = 2, while 151 gives 150 / 50 = 3.
      case  LAYOUT_ITEMTRAININGINFORMATIONLAYOUT: {
        if ("layout/item_training_information_layout_0".equals(tag)) {
          return new ItemTrainingInformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_information_layout is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 101 to 150 or without a case.
    return null;
  }

  /**
   * Fourth block: ids 151 to 199, 49 cases in all. A new id of 200 would still belong here, since
   * 199 / 50 = 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens block 3: (151 - 1) / 50 = 3. This helper covers 49 ids, one short of a full
      // block.
      case  LAYOUT_ITEMVAGUELISTLAYOUT: {
        if ("layout/item_vaguelist_layout_0".equals(tag)) {
          return new ItemVaguelistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaguelist_layout is invalid. Received: " + tag);
      }
      // Id 152: 151 / 50 = 3. A match returns a new ItemWeekDayBindingImpl, and any other non-null
      // tag throws.
      case  LAYOUT_ITEMWEEKDAY: {
        if ("layout/item_week_day_0".equals(tag)) {
          return new ItemWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_day is invalid. Received: " + tag);
      }
      // Id 153 ((153 - 1) / 50 = 3). item_work_experience_layout1 sorts before
      // item_work_experiencelayout because the underscore precedes l.
      case  LAYOUT_ITEMWORKEXPERIENCELAYOUT1: {
        if ("layout/item_work_experience_layout1_0".equals(tag)) {
          return new ItemWorkExperienceLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_experience_layout1 is invalid. Received: " + tag);
      }
      // Id 154, block 3. This case serves item_work_experiencelayout, not the layout1 variant at
      // 153; the constant, tag, message and class must keep that spelling.
      case  LAYOUT_ITEMWORKEXPERIENCELAYOUT: {
        if ("layout/item_work_experiencelayout_0".equals(tag)) {
          return new ItemWorkExperiencelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_experiencelayout is invalid. Received: " + tag);
      }
      // Id 155: 154 / 50 = 3. Names beginning layout_ start here and run through id 192.
      case  LAYOUT_LAYOUTADDRESSITEM: {
        if ("layout/layout_address_item_0".equals(tag)) {
          return new LayoutAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_item is invalid. Received: " + tag);
      }
      // Id 156, block 3. Trace: the tag "layout/layout_birth_medical_record_basicinfo_0" passes
      // and a new LayoutBirthMedicalRecordBasicinfoBindingImpl is returned.
      case  LAYOUT_LAYOUTBIRTHMEDICALRECORDBASICINFO: {
        if ("layout/layout_birth_medical_record_basicinfo_0".equals(tag)) {
          return new LayoutBirthMedicalRecordBasicinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_birth_medical_record_basicinfo is invalid. Received: " + tag);
      }
      // Id 157 ((157 - 1) / 50 = 3). layout_department_item and layout_subdepartment_item at 190
      // are separate layouts with separate tags.
      case  LAYOUT_LAYOUTDEPARTMENTITEM: {
        if ("layout/layout_department_item_0".equals(tag)) {
          return new LayoutDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_department_item is invalid. Received: " + tag);
      }
      // Id 158: 157 / 50 = 3. The doctorlist name is one word in the tag, matching how the lookup
      // tables spell it.
      case  LAYOUT_LAYOUTDOCTORLISTITEM: {
        if ("layout/layout_doctorlist_item_0".equals(tag)) {
          return new LayoutDoctorlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_doctorlist_item is invalid. Received: " + tag);
      }
      // Id 159, block 3. A mismatch raises IllegalArgumentException naming
      // layout_face_verification and the received tag.
      case  LAYOUT_LAYOUTFACEVERIFICATION: {
        if ("layout/layout_face_verification_0".equals(tag)) {
          return new LayoutFaceVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_verification is invalid. Received: " + tag);
      }
      // Id 160 ((160 - 1) / 50 = 3). layout_hire_release_edit and layout_release_edit at 182 are
      // distinct entries, and neither accepts the other's tag.
      case  LAYOUT_LAYOUTHIRERELEASEEDIT: {
        if ("layout/layout_hire_release_edit_0".equals(tag)) {
          return new LayoutHireReleaseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hire_release_edit is invalid. Received: " + tag);
      }
      // Id 161: 160 / 50 = 3. layout_hospital_info precedes layout_hospital_select_item since i
      // sorts before s.
      case  LAYOUT_LAYOUTHOSPITALINFO: {
        if ("layout/layout_hospital_info_0".equals(tag)) {
          return new LayoutHospitalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospital_info is invalid. Received: " + tag);
      }
      // Id 162, block 3. Success returns a new LayoutHospitalSelectItemBindingImpl for the given
      // view.
      case  LAYOUT_LAYOUTHOSPITALSELECTITEM: {
        if ("layout/layout_hospital_select_item_0".equals(tag)) {
          return new LayoutHospitalSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospital_select_item is invalid. Received: " + tag);
      }
      // Id 163 ((163 - 1) / 50 = 3). layout_idcard_pay and layout_paynum_pay at 177 are separate
      // layouts with separate cases.
      case  LAYOUT_LAYOUTIDCARDPAY: {
        if ("layout/layout_idcard_pay_0".equals(tag)) {
          return new LayoutIdcardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idcard_pay is invalid. Received: " + tag);
      }
      // Id 164: 163 / 50 = 3. layout_intelligence_answer precedes the _question variant at 165
      // since a sorts before q.
      case  LAYOUT_LAYOUTINTELLIGENCEANSWER: {
        if ("layout/layout_intelligence_answer_0".equals(tag)) {
          return new LayoutIntelligenceAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intelligence_answer is invalid. Received: " + tag);
      }
      // Id 165, block 3. The answer tag of id 164 fails here, because the whole tag must match.
      case  LAYOUT_LAYOUTINTELLIGENCEQUESTION: {
        if ("layout/layout_intelligence_question_0".equals(tag)) {
          return new LayoutIntelligenceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intelligence_question is invalid. Received: " + tag);
      }
      // Id 166 ((166 - 1) / 50 = 3). Ids 166 to 168 share layout_job_, and the recruitment layout
      // comes first.
      case  LAYOUT_LAYOUTJOBRECRUITMENT: {
        if ("layout/layout_job_recruitment_0".equals(tag)) {
          return new LayoutJobRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_recruitment is invalid. Received: " + tag);
      }
      // Id 167: 166 / 50 = 3. layout_job_release is a prefix of id 168's name and takes the lower
      // id.
      case  LAYOUT_LAYOUTJOBRELEASE: {
        if ("layout/layout_job_release_0".equals(tag)) {
          return new LayoutJobReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_release is invalid. Received: " + tag);
      }
      // Id 168, block 3. The comfirn spelling appears in the constant, the tag, the message and
      // the class, and is shared with layout_release_comfirn at 181.
      case  LAYOUT_LAYOUTJOBRELEASEDETAILCOMFIRN: {
        if ("layout/layout_job_release_detail_comfirn_0".equals(tag)) {
          return new LayoutJobReleaseDetailComfirnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_release_detail_comfirn is invalid. Received: " + tag);
      }
      // Id 169 ((169 - 1) / 50 = 3). Ids 169 to 171 are the layout_location_list variants, and
      // this plain one sorts first.
      case  LAYOUT_LAYOUTLOCATIONLIST: {
        if ("layout/layout_location_list_0".equals(tag)) {
          return new LayoutLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_list is invalid. Received: " + tag);
      }
      // Id 170: 169 / 50 = 3. Id 169's tag is a prefix of this one but fails the exact comparison.
      case  LAYOUT_LAYOUTLOCATIONLISTNEW: {
        if ("layout/layout_location_list_new_0".equals(tag)) {
          return new LayoutLocationListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_list_new is invalid. Received: " + tag);
      }
      // Id 171, block 3. new sorts before two, so this variant follows id 170.
      case  LAYOUT_LAYOUTLOCATIONLISTTWO: {
        if ("layout/layout_location_list_two_0".equals(tag)) {
          return new LayoutLocationListTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_list_two is invalid. Received: " + tag);
      }
      // Id 172 ((172 - 1) / 50 = 3). layout_location_map is a prefix of layout_location_mapp at
      // 173.
      case  LAYOUT_LAYOUTLOCATIONMAP: {
        if ("layout/layout_location_map_0".equals(tag)) {
          return new LayoutLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_map is invalid. Received: " + tag);
      }
      // Id 173: 172 / 50 = 3. The extra p makes a different tag, so id 172's tag throws here.
      case  LAYOUT_LAYOUTLOCATIONMAPP: {
        if ("layout/layout_location_mapp_0".equals(tag)) {
          return new LayoutLocationMappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mapp is invalid. Received: " + tag);
      }
      // Id 174, block 3. basicinfo sorts before detailinfo at 175, which fixes the order of the
      // two layout_long_distance_medical_treatment_ layouts.
      case  LAYOUT_LAYOUTLONGDISTANCEMEDICALTREATMENTBASICINFO: {
        if ("layout/layout_long_distance_medical_treatment_basicinfo_0".equals(tag)) {
          return new LayoutLongDistanceMedicalTreatmentBasicinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_long_distance_medical_treatment_basicinfo is invalid. Received: " + tag);
      }
      // Id 175 ((175 - 1) / 50 = 3). The basicinfo tag of id 174 is rejected here.
      case  LAYOUT_LAYOUTLONGDISTANCEMEDICALTREATMENTDETAILINFO: {
        if ("layout/layout_long_distance_medical_treatment_detailinfo_0".equals(tag)) {
          return new LayoutLongDistanceMedicalTreatmentDetailinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_long_distance_medical_treatment_detailinfo is invalid. Received: " + tag);
      }
      // Id 176: 175 / 50 = 3. A match returns a new LayoutLvBottomBindingImpl; a wrong tag throws
      // before construction.
      case  LAYOUT_LAYOUTLVBOTTOM: {
        if ("layout/layout_lv_bottom_0".equals(tag)) {
          return new LayoutLvBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lv_bottom is invalid. Received: " + tag);
      }
      // Id 177, block 3. Trace: the resource id for layout_paynum_pay looks up to 177, which gives
      // index 3, and this case checks the tag.
      case  LAYOUT_LAYOUTPAYNUMPAY: {
        if ("layout/layout_paynum_pay_0".equals(tag)) {
          return new LayoutPaynumPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paynum_pay is invalid. Received: " + tag);
      }
      // Id 178 ((178 - 1) / 50 = 3). The binding built here receives the same component that was
      // passed to getDataBinder.
      case  LAYOUT_LAYOUTPOSITIONITEM: {
        if ("layout/layout_position_item_0".equals(tag)) {
          return new LayoutPositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_position_item is invalid. Received: " + tag);
      }
      // Id 179: 178 / 50 = 3. This detailinfo layout is separate from
      // activity_referral_outside_the_city at 81 and has its own tag.
      case  LAYOUT_LAYOUTREFERRALOUTSIDETHECITYDETAILINFO: {
        if ("layout/layout_referral_outside_the_city_detailinfo_0".equals(tag)) {
          return new LayoutReferralOutsideTheCityDetailinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_outside_the_city_detailinfo is invalid. Received: " + tag);
      }
      // Id 180, block 3. getLayoutId maps this tag to R.layout.layout_registration_record_item,
      // which closes the round trip.
      case  LAYOUT_LAYOUTREGISTRATIONRECORDITEM: {
        if ("layout/layout_registration_record_item_0".equals(tag)) {
          return new LayoutRegistrationRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_registration_record_item is invalid. Received: " + tag);
      }
      // Id 181 ((181 - 1) / 50 = 3). layout_release_comfirn precedes layout_release_edit since c
      // sorts before e.
      case  LAYOUT_LAYOUTRELEASECOMFIRN: {
        if ("layout/layout_release_comfirn_0".equals(tag)) {
          return new LayoutReleaseComfirnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_release_comfirn is invalid. Received: " + tag);
      }
      // Id 182: 181 / 50 = 3. The tag of layout_hire_release_edit at 160 is rejected here.
      case  LAYOUT_LAYOUTRELEASEEDIT: {
        if ("layout/layout_release_edit_0".equals(tag)) {
          return new LayoutReleaseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_release_edit is invalid. Received: " + tag);
      }
      // Id 183, block 3. layout_resume_basicinfo precedes layout_resume_exp since b sorts before
      // e.
      case  LAYOUT_LAYOUTRESUMEBASICINFO: {
        if ("layout/layout_resume_basicinfo_0".equals(tag)) {
          return new LayoutResumeBasicinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resume_basicinfo is invalid. Received: " + tag);
      }
      // Id 184 ((184 - 1) / 50 = 3). A matching tag returns a new LayoutResumeExpBindingImpl.
      case  LAYOUT_LAYOUTRESUMEEXP: {
        if ("layout/layout_resume_exp_0".equals(tag)) {
          return new LayoutResumeExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resume_exp is invalid. Received: " + tag);
      }
      // Id 185: 184 / 50 = 3. An empty-string tag reaches this comparison and fails it.
      case  LAYOUT_LAYOUTSALARYITEM: {
        if ("layout/layout_salary_item_0".equals(tag)) {
          return new LayoutSalaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_salary_item is invalid. Received: " + tag);
      }
      // Id 186, block 3. layout_search_hospital_item and layout_hospital_select_item at 162 have
      // separate ids and tags.
      case  LAYOUT_LAYOUTSEARCHHOSPITALITEM: {
        if ("layout/layout_search_hospital_item_0".equals(tag)) {
          return new LayoutSearchHospitalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_hospital_item is invalid. Received: " + tag);
      }
      // Id 187 ((187 - 1) / 50 = 3). The case returns or throws and never falls into the next
      // case.
      case  LAYOUT_LAYOUTSELECTTIMEITEM: {
        if ("layout/layout_select_time_item_0".equals(tag)) {
          return new LayoutSelectTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_time_item is invalid. Received: " + tag);
      }
      // Id 188: 187 / 50 = 3. layout_sub_area_item precedes layout_subaddress_item because the
      // underscore sorts before a.
      case  LAYOUT_LAYOUTSUBAREAITEM: {
        if ("layout/layout_sub_area_item_0".equals(tag)) {
          return new LayoutSubAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_area_item is invalid. Received: " + tag);
      }
      // Id 189, block 3. Id 188's tag differs by the underscore and fails the exact comparison
      // here.
      case  LAYOUT_LAYOUTSUBADDRESSITEM: {
        if ("layout/layout_subaddress_item_0".equals(tag)) {
          return new LayoutSubaddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subaddress_item is invalid. Received: " + tag);
      }
      // Id 190 ((190 - 1) / 50 = 3). layout_subdepartment_item precedes layout_subdeposition_item
      // since a sorts before o.
      case  LAYOUT_LAYOUTSUBDEPARTMENTITEM: {
        if ("layout/layout_subdepartment_item_0".equals(tag)) {
          return new LayoutSubdepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subdepartment_item is invalid. Received: " + tag);
      }
      // Id 191: 190 / 50 = 3. A match returns a new LayoutSubdepositionItemBindingImpl.
      case  LAYOUT_LAYOUTSUBDEPOSITIONITEM: {
        if ("layout/layout_subdeposition_item_0".equals(tag)) {
          return new LayoutSubdepositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subdeposition_item is invalid. Received: " + tag);
      }
      // Id 192, block 3. This is the last of the layout_ names; the pop_ layouts follow from 193.
      case  LAYOUT_LAYOUTVOICEQUESTION: {
        if ("layout/layout_voice_question_0".equals(tag)) {
          return new LayoutVoiceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_question is invalid. Received: " + tag);
      }
      // Id 193 ((193 - 1) / 50 = 3). Ids 193 to 195 are the pop_select_ layouts, in the order
      // more, position, salary.
      case  LAYOUT_POPSELECTMORE: {
        if ("layout/pop_select_more_0".equals(tag)) {
          return new PopSelectMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_more is invalid. Received: " + tag);
      }
      // Id 194: 193 / 50 = 3. pop_select_position is a separate layout from
      // activity_select_position at 94, with its own tag.
      case  LAYOUT_POPSELECTPOSITION: {
        if ("layout/pop_select_position_0".equals(tag)) {
          return new PopSelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_position is invalid. Received: " + tag);
      }
      // Id 195, block 3. On a mismatch the message names pop_select_salary and the received tag.
      case  LAYOUT_POPSELECTSALARY: {
        if ("layout/pop_select_salary_0".equals(tag)) {
          return new PopSelectSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_salary is invalid. Received: " + tag);
      }
      // Id 196 ((196 - 1) / 50 = 3). This is the only tab_ layout, and its tag follows the same
      // pattern as the others.
      case  LAYOUT_TABMAINHOMEFRAGMENT: {
        if ("layout/tab_main_home_fragment_0".equals(tag)) {
          return new TabMainHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_main_home_fragment is invalid. Received: " + tag);
      }
      // Id 197: 196 / 50 = 3. view_popwindow2_layout precedes view_popwindow_layout because the
      // digit 2 sorts before the underscore.
      case  LAYOUT_VIEWPOPWINDOW2LAYOUT: {
        if ("layout/view_popwindow2_layout_0".equals(tag)) {
          return new ViewPopwindow2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popwindow2_layout is invalid. Received: " + tag);
      }
      // Id 198, block 3. Id 197's tag differs by one character and fails here.
      case  LAYOUT_VIEWPOPWINDOWLAYOUT: {
        if ("layout/view_popwindow_layout_0".equals(tag)) {
          return new ViewPopwindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popwindow_layout is invalid. Received: " + tag);
      }
      // Id 199, the highest id: (199 - 1) / 50 = 3. A new layout sorting after this name would
      // take 200, still in block 3 since 199 / 50 = 3.
      case  LAYOUT_VIEWPOPWINDOWTOPLAYOUT: {
        if ("layout/view_popwindow_top_layout_0".equals(tag)) {
          return new ViewPopwindowTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popwindow_top_layout is invalid. Received: " + tag);
      }
    }
    // Null for ids this helper does not list; getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Builds the binding for a single inflated root view. The resource id becomes an internal id,
   * the view's tag is read, and the id's block of 50 selects one of four helpers, which checks the
   * tag and constructs the binding. An unknown layout gives null, a known layout with a null tag
   * gives RuntimeException, and a wrong tag gives IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id not registered in the table, and the > 0
    // test then skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before dispatch, so a missing tag fails here with RuntimeException,
      // separately from the IllegalArgumentException a helper throws for a wrong non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 internal ids
      int index = (localizedLayoutId - 1) / 50;
      // Example: activity_login maps to internal id 58, and (58 - 1) / 50 = 1 selects helper 1; id
      // 150 gives 149 / 50 = 2, while id 151 gives 150 / 50 = 3.
      switch(index) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Unknown resource ids end here. An internal id of 201 or more would give index 4, which has
    // no case, and would also end here.
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null before any lookup; for a known layout
   * only the first view's tag is read, and a null tag throws RuntimeException. No path in this
   * method constructs a binding, so it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means unknown and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/activity_login_0" into
   * R.layout.activity_login through InnerLayoutIdLookup. Null or unknown tags give 0, the same
   * value the forward table uses for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup, so it does not trigger
    // that class's initialisation.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the entry exists; unboxing a missing entry directly would throw
    // NullPointerException, so a miss becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id through InnerBrLookup. Ids 0 to 13 have names; any other id returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three newly constructed mappers in the order they
   * are added; the initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gs.keyboard.DataBinderMapperImpl());
    result.add(new com.pritator.lib_business.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the variable-name table is built only when the class is first used, which is
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the puts below, ids 0 to 13 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all". The remaining names follow in character order, so uppercase sorts
      // first: detailBean at 5 before detailbean at 6, and onClick at 10 before onclick at 11,
      // each pair with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "cardBean");
      sKeys.put(3, "cbean");
      sKeys.put(4, "data");
      sKeys.put(5, "detailBean");
      sKeys.put(6, "detailbean");
      sKeys.put(7, "info");
      sKeys.put(8, "infoBean");
      sKeys.put(9, "myutils");
      sKeys.put(10, "onClick");
      sKeys.put(11, "onclick");
      sKeys.put(12, "picture");
      sKeys.put(13, "picturebean");
    }
  }

  /**
   * Holder class for the tag-to-resource table, built on the first getLayoutId call with a
   * non-null tag. Each key must equal the literal its helper case compares against; otherwise a
   * tag accepted by getDataBinder would return 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 199 matches one key per internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps back to the same case;
      // for example "layout/activity_login_0" gives R.layout.activity_login, which maps to 58.
      sKeys.put("layout/acticity_insured_webview_0", R.layout.acticity_insured_webview);
      sKeys.put("layout/activity_action_setting_0", R.layout.activity_action_setting);
      sKeys.put("layout/activity_activate_card_0", R.layout.activity_activate_card);
      sKeys.put("layout/activity_activate_result_0", R.layout.activity_activate_result);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_apply_bank_select_0", R.layout.activity_apply_bank_select);
      sKeys.put("layout/activity_apply_failed_0", R.layout.activity_apply_failed);
      sKeys.put("layout/activity_apply_info_comfirm_0", R.layout.activity_apply_info_comfirm);
      sKeys.put("layout/activity_apply_info_one_0", R.layout.activity_apply_info_one);
      sKeys.put("layout/activity_apply_insured_location_0", R.layout.activity_apply_insured_location);
      sKeys.put("layout/activity_apply_success_0", R.layout.activity_apply_success);
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_balance_of_medical_insurance_0", R.layout.activity_balance_of_medical_insurance);
      sKeys.put("layout/activity_basic_info_0", R.layout.activity_basic_info);
      sKeys.put("layout/activity_birth_medical_record_0", R.layout.activity_birth_medical_record);
      sKeys.put("layout/activity_business_fuzzy_query_0", R.layout.activity_business_fuzzy_query);
      sKeys.put("layout/activity_cancel_loss_0", R.layout.activity_cancel_loss);
      sKeys.put("layout/activity_cancel_loss_result_0", R.layout.activity_cancel_loss_result);
      sKeys.put("layout/activity_card_apply_one_0", R.layout.activity_card_apply_one);
      sKeys.put("layout/activity_card_progress_service_0", R.layout.activity_card_progress_service);
      sKeys.put("layout/activity_card_schedule_query_no_0", R.layout.activity_card_schedule_query_no);
      sKeys.put("layout/activity_card_service_0", R.layout.activity_card_service);
      sKeys.put("layout/activity_ceritification_record_0", R.layout.activity_ceritification_record);
      sKeys.put("layout/activity_change_communication_0", R.layout.activity_change_communication);
      sKeys.put("layout/activity_change_company_0", R.layout.activity_change_company);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_change_sscard_account_pwd_0", R.layout.activity_change_sscard_account_pwd);
      sKeys.put("layout/activity_chose_hospital_0", R.layout.activity_chose_hospital);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_company_detail_0", R.layout.activity_company_detail);
      sKeys.put("layout/activity_department_detail_0", R.layout.activity_department_detail);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_down_load_0", R.layout.activity_down_load);
      sKeys.put("layout/activity_edu_add_0", R.layout.activity_edu_add);
      sKeys.put("layout/activity_education_experience_0", R.layout.activity_education_experience);
      sKeys.put("layout/activity_expect_job_0", R.layout.activity_expect_job);
      sKeys.put("layout/activity_face_ceritification_0", R.layout.activity_face_ceritification);
      sKeys.put("layout/activity_face_collected_0", R.layout.activity_face_collected);
      sKeys.put("layout/activity_find_information_0", R.layout.activity_find_information);
      sKeys.put("layout/activity_free_insure_pay_0", R.layout.activity_free_insure_pay);
      sKeys.put("layout/activity_hospital_detail_0", R.layout.activity_hospital_detail);
      sKeys.put("layout/activity_individual_labor_0", R.layout.activity_individual_labor);
      sKeys.put("layout/activity_information_verification_0", R.layout.activity_information_verification);
      sKeys.put("layout/activity_intelligence_0", R.layout.activity_intelligence);
      sKeys.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
      sKeys.put("layout/activity_job_detail_0", R.layout.activity_job_detail);
      sKeys.put("layout/activity_job_fair_compny_0", R.layout.activity_job_fair_compny);
      sKeys.put("layout/activity_job_fair_detail_0", R.layout.activity_job_fair_detail);
      sKeys.put("layout/activity_job_fair_detail2_0", R.layout.activity_job_fair_detail2);
      sKeys.put("layout/activity_job_infor_0", R.layout.activity_job_infor);
      sKeys.put("layout/activity_job_record_detail_0", R.layout.activity_job_record_detail);
      sKeys.put("layout/activity_job_recruitment_confirm_0", R.layout.activity_job_recruitment_confirm);
      sKeys.put("layout/activity_job_release_detail_0", R.layout.activity_job_release_detail);
      sKeys.put("layout/activity_jobfair_0", R.layout.activity_jobfair);
      sKeys.put("layout/activity_jobrecruitment_information_0", R.layout.activity_jobrecruitment_information);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_long_distance_medical_treatment_0", R.layout.activity_long_distance_medical_treatment);
      sKeys.put("layout/activity_more_function_0", R.layout.activity_more_function);
      sKeys.put("layout/activity_notes_0", R.layout.activity_notes);
      sKeys.put("layout/activity_old_pay_one_0", R.layout.activity_old_pay_one);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_search_0", R.layout.activity_pay_search);
      sKeys.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      sKeys.put("layout/activity_pdf_review_0", R.layout.activity_pdf_review);
      sKeys.put("layout/activity_personal_infor_0", R.layout.activity_personal_infor);
      sKeys.put("layout/activity_personal_resume_0", R.layout.activity_personal_resume);
      sKeys.put("layout/activity_photo_confir_0", R.layout.activity_photo_confir);
      sKeys.put("layout/activity_pos_idcard_0", R.layout.activity_pos_idcard);
      sKeys.put("layout/activity_pos_main_0", R.layout.activity_pos_main);
      sKeys.put("layout/activity_pos_read_sbk_0", R.layout.activity_pos_read_sbk);
      sKeys.put("layout/activity_position_apply_record_0", R.layout.activity_position_apply_record);
      sKeys.put("layout/activity_position_collect_0", R.layout.activity_position_collect);
      sKeys.put("layout/activity_position_list_0", R.layout.activity_position_list);
      sKeys.put("layout/activity_project_0", R.layout.activity_project);
      sKeys.put("layout/activity_project_add_0", R.layout.activity_project_add);
      sKeys.put("layout/activity_proof_social_security_0", R.layout.activity_proof_social_security);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_recruitment_list_0", R.layout.activity_recruitment_list);
      sKeys.put("layout/activity_referral_outside_the_city_0", R.layout.activity_referral_outside_the_city);
      sKeys.put("layout/activity_referral_outside_the_city_hospital_enquiries_0", R.layout.activity_referral_outside_the_city_hospital_enquiries);
      sKeys.put("layout/activity_registration_record_0", R.layout.activity_registration_record);
      sKeys.put("layout/activity_release_comfir_0", R.layout.activity_release_comfir);
      sKeys.put("layout/activity_sb_guidelines_0", R.layout.activity_sb_guidelines);
      sKeys.put("layout/activity_search_branch_0", R.layout.activity_search_branch);
      sKeys.put("layout/activity_search_hospital_0", R.layout.activity_search_hospital);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_select_branch_0", R.layout.activity_select_branch);
      sKeys.put("layout/activity_select_department_0", R.layout.activity_select_department);
      sKeys.put("layout/activity_select_doctor_0", R.layout.activity_select_doctor);
      sKeys.put("layout/activity_select_hospital_0", R.layout.activity_select_hospital);
      sKeys.put("layout/activity_select_mode_0", R.layout.activity_select_mode);
      sKeys.put("layout/activity_select_position_0", R.layout.activity_select_position);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_self_description_0", R.layout.activity_self_description);
      sKeys.put("layout/activity_social_security_query_0", R.layout.activity_social_security_query);
      sKeys.put("layout/activity_soft_share_0", R.layout.activity_soft_share);
      sKeys.put("layout/activity_system_0", R.layout.activity_system);
      sKeys.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
      sKeys.put("layout/activity_temporary_loss_0", R.layout.activity_temporary_loss);
      sKeys.put("layout/activity_temporary_loss_result_0", R.layout.activity_temporary_loss_result);
      sKeys.put("layout/activity_train_detail_0", R.layout.activity_train_detail);
      sKeys.put("layout/activity_train_information_0", R.layout.activity_train_information);
      sKeys.put("layout/activity_train_record_0", R.layout.activity_train_record);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_voice_ceritification_0", R.layout.activity_voice_ceritification);
      sKeys.put("layout/activity_voice_collect_0", R.layout.activity_voice_collect);
      sKeys.put("layout/activity_web_page_load_0", R.layout.activity_web_page_load);
      sKeys.put("layout/activity_web_page_load_two_0", R.layout.activity_web_page_load_two);
      sKeys.put("layout/activity_work_add_0", R.layout.activity_work_add);
      sKeys.put("layout/activity_work_experience_0", R.layout.activity_work_experience);
      sKeys.put("layout/activity_ydjy_0", R.layout.activity_ydjy);
      sKeys.put("layout/activity_ydjy_two_0", R.layout.activity_ydjy_two);
      sKeys.put("layout/adapter_gridview_grades_item_0", R.layout.adapter_gridview_grades_item);
      sKeys.put("layout/adapter_gridview_position_item_0", R.layout.adapter_gridview_position_item);
      sKeys.put("layout/adapter_gridview_train_item_0", R.layout.adapter_gridview_train_item);
      sKeys.put("layout/adapter_gridview_wege_item_0", R.layout.adapter_gridview_wege_item);
      sKeys.put("layout/adapter_gridview_welfare_item_0", R.layout.adapter_gridview_welfare_item);
      sKeys.put("layout/adapter_popwindow_pay_item_0", R.layout.adapter_popwindow_pay_item);
      sKeys.put("layout/fragment_base_info_0", R.layout.fragment_base_info);
      sKeys.put("layout/fragment_incureyypelist_0", R.layout.fragment_incureyypelist);
      sKeys.put("layout/fragment_start_ceritification_0", R.layout.fragment_start_ceritification);
      sKeys.put("layout/item_certification_records_0", R.layout.item_certification_records);
      sKeys.put("layout/item_chose_grade_0", R.layout.item_chose_grade);
      sKeys.put("layout/item_collected_search_0", R.layout.item_collected_search);
      sKeys.put("layout/item_edu_experience_layout1_0", R.layout.item_edu_experience_layout1);
      sKeys.put("layout/item_education_experience_layout_0", R.layout.item_education_experience_layout);
      sKeys.put("layout/item_fair_company_layout_0", R.layout.item_fair_company_layout);
      sKeys.put("layout/item_fair_position_list_0", R.layout.item_fair_position_list);
      sKeys.put("layout/item_gv_business_query_item_select_0", R.layout.item_gv_business_query_item_select);
      sKeys.put("layout/item_gv_right_arrow_select_0", R.layout.item_gv_right_arrow_select);
      sKeys.put("layout/item_homepage_search_funtion_0", R.layout.item_homepage_search_funtion);
      sKeys.put("layout/item_incure_type_list_layout_0", R.layout.item_incure_type_list_layout);
      sKeys.put("layout/item_job_apply_record_0", R.layout.item_job_apply_record);
      sKeys.put("layout/item_job_collect_0", R.layout.item_job_collect);
      sKeys.put("layout/item_job_fair_0", R.layout.item_job_fair);
      sKeys.put("layout/item_job_inforlayout_0", R.layout.item_job_inforlayout);
      sKeys.put("layout/item_job_list_0", R.layout.item_job_list);
      sKeys.put("layout/item_job_record_0", R.layout.item_job_record);
      sKeys.put("layout/item_listview_single_text_0", R.layout.item_listview_single_text);
      sKeys.put("layout/item_location_list_0", R.layout.item_location_list);
      sKeys.put("layout/item_location_list_new_0", R.layout.item_location_list_new);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_old_pay_list_0", R.layout.item_old_pay_list);
      sKeys.put("layout/item_person_news_0", R.layout.item_person_news);
      sKeys.put("layout/item_pro_experience_layout1_0", R.layout.item_pro_experience_layout1);
      sKeys.put("layout/item_project_layout_0", R.layout.item_project_layout);
      sKeys.put("layout/item_train_record_layout_0", R.layout.item_train_record_layout);
      sKeys.put("layout/item_training_information_layout_0", R.layout.item_training_information_layout);
      sKeys.put("layout/item_vaguelist_layout_0", R.layout.item_vaguelist_layout);
      sKeys.put("layout/item_week_day_0", R.layout.item_week_day);
      sKeys.put("layout/item_work_experience_layout1_0", R.layout.item_work_experience_layout1);
      sKeys.put("layout/item_work_experiencelayout_0", R.layout.item_work_experiencelayout);
      sKeys.put("layout/layout_address_item_0", R.layout.layout_address_item);
      sKeys.put("layout/layout_birth_medical_record_basicinfo_0", R.layout.layout_birth_medical_record_basicinfo);
      sKeys.put("layout/layout_department_item_0", R.layout.layout_department_item);
      sKeys.put("layout/layout_doctorlist_item_0", R.layout.layout_doctorlist_item);
      sKeys.put("layout/layout_face_verification_0", R.layout.layout_face_verification);
      sKeys.put("layout/layout_hire_release_edit_0", R.layout.layout_hire_release_edit);
      sKeys.put("layout/layout_hospital_info_0", R.layout.layout_hospital_info);
      sKeys.put("layout/layout_hospital_select_item_0", R.layout.layout_hospital_select_item);
      sKeys.put("layout/layout_idcard_pay_0", R.layout.layout_idcard_pay);
      sKeys.put("layout/layout_intelligence_answer_0", R.layout.layout_intelligence_answer);
      sKeys.put("layout/layout_intelligence_question_0", R.layout.layout_intelligence_question);
      sKeys.put("layout/layout_job_recruitment_0", R.layout.layout_job_recruitment);
      sKeys.put("layout/layout_job_release_0", R.layout.layout_job_release);
      sKeys.put("layout/layout_job_release_detail_comfirn_0", R.layout.layout_job_release_detail_comfirn);
      sKeys.put("layout/layout_location_list_0", R.layout.layout_location_list);
      sKeys.put("layout/layout_location_list_new_0", R.layout.layout_location_list_new);
      sKeys.put("layout/layout_location_list_two_0", R.layout.layout_location_list_two);
      sKeys.put("layout/layout_location_map_0", R.layout.layout_location_map);
      sKeys.put("layout/layout_location_mapp_0", R.layout.layout_location_mapp);
      sKeys.put("layout/layout_long_distance_medical_treatment_basicinfo_0", R.layout.layout_long_distance_medical_treatment_basicinfo);
      sKeys.put("layout/layout_long_distance_medical_treatment_detailinfo_0", R.layout.layout_long_distance_medical_treatment_detailinfo);
      sKeys.put("layout/layout_lv_bottom_0", R.layout.layout_lv_bottom);
      sKeys.put("layout/layout_paynum_pay_0", R.layout.layout_paynum_pay);
      sKeys.put("layout/layout_position_item_0", R.layout.layout_position_item);
      sKeys.put("layout/layout_referral_outside_the_city_detailinfo_0", R.layout.layout_referral_outside_the_city_detailinfo);
      sKeys.put("layout/layout_registration_record_item_0", R.layout.layout_registration_record_item);
      sKeys.put("layout/layout_release_comfirn_0", R.layout.layout_release_comfirn);
      sKeys.put("layout/layout_release_edit_0", R.layout.layout_release_edit);
      sKeys.put("layout/layout_resume_basicinfo_0", R.layout.layout_resume_basicinfo);
      sKeys.put("layout/layout_resume_exp_0", R.layout.layout_resume_exp);
      sKeys.put("layout/layout_salary_item_0", R.layout.layout_salary_item);
      sKeys.put("layout/layout_search_hospital_item_0", R.layout.layout_search_hospital_item);
      sKeys.put("layout/layout_select_time_item_0", R.layout.layout_select_time_item);
      sKeys.put("layout/layout_sub_area_item_0", R.layout.layout_sub_area_item);
      sKeys.put("layout/layout_subaddress_item_0", R.layout.layout_subaddress_item);
      sKeys.put("layout/layout_subdepartment_item_0", R.layout.layout_subdepartment_item);
      sKeys.put("layout/layout_subdeposition_item_0", R.layout.layout_subdeposition_item);
      sKeys.put("layout/layout_voice_question_0", R.layout.layout_voice_question);
      sKeys.put("layout/pop_select_more_0", R.layout.pop_select_more);
      sKeys.put("layout/pop_select_position_0", R.layout.pop_select_position);
      sKeys.put("layout/pop_select_salary_0", R.layout.pop_select_salary);
      sKeys.put("layout/tab_main_home_fragment_0", R.layout.tab_main_home_fragment);
      sKeys.put("layout/view_popwindow2_layout_0", R.layout.view_popwindow2_layout);
      sKeys.put("layout/view_popwindow_layout_0", R.layout.view_popwindow_layout);
      // Last of the 199 keys, one per internal id. A layout left out here makes getLayoutId return
      // 0 for its tag.
      sKeys.put("layout/view_popwindow_top_layout_0", R.layout.view_popwindow_top_layout);
    }
  }
}

/*
 * Turns the root view of an inflated layout into its binding object. It first maps the layout
 * resource id to a local number, then uses the root view's tag to choose between two binding
 * classes, one for the default layout and one for layout-large. The static SparseIntArray is
 * filled when the class loads and drives the switch in getDataBinder. A separate tag-to-resource
 * HashMap serves getLayoutId, and a small id-to-name table serves convertBrIdToString. Adding a
 * layout means changing four places together: the constant, the SparseIntArray entry, the switch
 * case and the tag map, or a lookup in one direction will miss.
 */
package com.dormevel.fuerzaintegral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.databinding.ActivityBienvenidoBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityBienvenidoBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityConfiguracionRetosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityConfiguracionRetosBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityHomeBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityHomeBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityPerfilBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityPerfilBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityReorderPlaylistBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityRetosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityRetosBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityVimeoBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ActivityVimeoBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.AlertEspecialNograduadosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertFinRetosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertInicioInmediatoBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertInicioInmediatoBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPasswordBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPasswordBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPlaylist2BindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPlaylist2BindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPlaylistBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPlaylistBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPodcastOnceDisponibleBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertPodcastOnceNoDisponibleBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertResourceSelectorRetosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertResourceSelectorRetosBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.AlertRetosReinicioBindingImpl;
import com.dormevel.fuerzaintegral.databinding.AlertRetosReinicioBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ELearningActivityBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ELearningActivityBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentConfiguracionRetosPrincipalBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentConfiguracionRetosPrincipalBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentHomeBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentHomeBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentLoginBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentLoginBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentPopupRegistro2BindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentPopupRegistro2BindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentPopupRegistroBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentPopupRegistroBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentPracticasGuiadasBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroGraduadosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroGraduadosBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroOneBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroOneBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentTestimoniosBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentTipoUsuarioBindingImpl;
import com.dormevel.fuerzaintegral.databinding.FragmentTipoUsuarioBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemClaseCloseBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemClaseCloseBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemClaseOpenBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemClaseOpenBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemHeaderBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemHeaderBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemModuloBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemModuloBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemPodcastBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemPodcastBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemPodcastCloseBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemPodcastCloseBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemPodcastOpenBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemPodcastOpenBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemRecursoBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemRecursoBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ItemReorderRecursoPlaylistBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemVblogBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ItemVblogBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.MisMaterialesActivityBindingImpl;
import com.dormevel.fuerzaintegral.databinding.MisMaterialesActivityBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.PlayerActivityBindingImpl;
import com.dormevel.fuerzaintegral.databinding.PlayerActivityBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.PodcastActivityBindingImpl;
import com.dormevel.fuerzaintegral.databinding.PodcastActivityBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.RetoSemanaLayoutBindingImpl;
import com.dormevel.fuerzaintegral.databinding.RetoSemanaLayoutBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.SplashActivityBindingImpl;
import com.dormevel.fuerzaintegral.databinding.SplashActivityBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.StartActivityBindingImpl;
import com.dormevel.fuerzaintegral.databinding.StartActivityBindingLargeImpl;
import com.dormevel.fuerzaintegral.databinding.ZzHomeListBindingImpl;
import com.dormevel.fuerzaintegral.databinding.ZzHomeListBindingLargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the single-view and multi-view getDataBinder, getLayoutId, convertBrIdToString and
 * collectDependencies. All lookup tables are static and written only in static initializers, so
 * every instance reads the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 46 in steps of one and serve only as keys for the switch in
   * getDataBinder. They must stay nonzero, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats 0 as an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYBIENVENIDO = 1;

  private static final int LAYOUT_ACTIVITYCONFIGURACIONRETOS = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYPERFIL = 4;

  /**
   * activity_reorder_playlist is one of eight layouts with only a default variant, so its switch
   * case accepts a single tag.
   */
  private static final int LAYOUT_ACTIVITYREORDERPLAYLIST = 5;

  private static final int LAYOUT_ACTIVITYRETOS = 6;

  private static final int LAYOUT_ACTIVITYVIMEO = 7;

  /**
   * Single-variant layout, like the id right after it.
   */
  private static final int LAYOUT_ALERTESPECIALNOGRADUADOS = 8;

  private static final int LAYOUT_ALERTFINRETOS = 9;

  private static final int LAYOUT_ALERTINICIOINMEDIATO = 10;

  private static final int LAYOUT_ALERTPASSWORD = 11;

  private static final int LAYOUT_ALERTPLAYLIST = 12;

  private static final int LAYOUT_ALERTPLAYLIST2 = 13;

  /**
   * This id and the next both name layouts that have only a default binding class.
   */
  private static final int LAYOUT_ALERTPODCASTONCEDISPONIBLE = 14;

  private static final int LAYOUT_ALERTPODCASTONCENODISPONIBLE = 15;

  private static final int LAYOUT_ALERTRESOURCESELECTORRETOS = 16;

  private static final int LAYOUT_ALERTRETOSREINICIO = 17;

  /**
   * The numbering follows the sort order of the layout names; any order would work as long as ids
   * stay unique and above 0.
   */
  private static final int LAYOUT_ELEARNINGACTIVITY = 18;

  private static final int LAYOUT_FRAGMENTCONFIGURACIONRETOSPRINCIPAL = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTPOPUPREGISTRO = 22;

  private static final int LAYOUT_FRAGMENTPOPUPREGISTRO2 = 23;

  /**
   * fragment_practicas_guiadas has no layout-large binding, so a large tag for it throws in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPRACTICASGUIADAS = 24;

  private static final int LAYOUT_FRAGMENTREGISTRO = 25;

  private static final int LAYOUT_FRAGMENTREGISTROGRADUADOS = 26;

  private static final int LAYOUT_FRAGMENTREGISTROONE = 27;

  /**
   * Another single-variant layout; its switch case accepts only the default tag.
   */
  private static final int LAYOUT_FRAGMENTTESTIMONIOS = 28;

  private static final int LAYOUT_FRAGMENTTIPOUSUARIO = 29;

  private static final int LAYOUT_ITEMCLASECLOSE = 30;

  private static final int LAYOUT_ITEMCLASEOPEN = 31;

  private static final int LAYOUT_ITEMHEADER = 32;

  private static final int LAYOUT_ITEMMODULO = 33;

  private static final int LAYOUT_ITEMPODCAST = 34;

  private static final int LAYOUT_ITEMPODCASTCLOSE = 35;

  private static final int LAYOUT_ITEMPODCASTOPEN = 36;

  private static final int LAYOUT_ITEMRECURSO = 37;

  /**
   * The last of the eight single-variant layouts.
   */
  private static final int LAYOUT_ITEMREORDERRECURSOPLAYLIST = 38;

  private static final int LAYOUT_ITEMVBLOG = 39;

  private static final int LAYOUT_MISMATERIALESACTIVITY = 40;

  private static final int LAYOUT_PLAYERACTIVITY = 41;

  private static final int LAYOUT_PODCASTACTIVITY = 42;

  private static final int LAYOUT_RETOSEMANALAYOUT = 43;

  private static final int LAYOUT_SPLASHACTIVITY = 44;

  private static final int LAYOUT_STARTACTIVITY = 45;

  /**
   * Highest id; it equals the number of layouts and the capacity given to the SparseIntArray
   * below.
   */
  private static final int LAYOUT_ZZHOMELIST = 46;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. It holds 46 entries,
   * one per constant, so the capacity hint matches exactly.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs in the static initializer, so the table is full before any getDataBinder call reads it.
    // Example: R.layout.activity_bienvenido maps to 1, which selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bienvenido, LAYOUT_ACTIVITYBIENVENIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuracion_retos, LAYOUT_ACTIVITYCONFIGURACIONRETOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfil, LAYOUT_ACTIVITYPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reorder_playlist, LAYOUT_ACTIVITYREORDERPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retos, LAYOUT_ACTIVITYRETOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vimeo, LAYOUT_ACTIVITYVIMEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_especial_nograduados, LAYOUT_ALERTESPECIALNOGRADUADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_fin_retos, LAYOUT_ALERTFINRETOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_inicio_inmediato, LAYOUT_ALERTINICIOINMEDIATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_password, LAYOUT_ALERTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_playlist, LAYOUT_ALERTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_playlist2, LAYOUT_ALERTPLAYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_podcast_once_disponible, LAYOUT_ALERTPODCASTONCEDISPONIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_podcast_once_no_disponible, LAYOUT_ALERTPODCASTONCENODISPONIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_resource_selector_retos, LAYOUT_ALERTRESOURCESELECTORRETOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_retos_reinicio, LAYOUT_ALERTRETOSREINICIO);
    // Order of these puts is irrelevant because each uses a distinct resource id as key; a
    // repeated key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_learning_activity, LAYOUT_ELEARNINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuracion_retos_principal, LAYOUT_FRAGMENTCONFIGURACIONRETOSPRINCIPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_registro, LAYOUT_FRAGMENTPOPUPREGISTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_registro2, LAYOUT_FRAGMENTPOPUPREGISTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practicas_guiadas, LAYOUT_FRAGMENTPRACTICASGUIADAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registro, LAYOUT_FRAGMENTREGISTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registro_graduados, LAYOUT_FRAGMENTREGISTROGRADUADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registro_one, LAYOUT_FRAGMENTREGISTROONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testimonios, LAYOUT_FRAGMENTTESTIMONIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tipo_usuario, LAYOUT_FRAGMENTTIPOUSUARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clase_close, LAYOUT_ITEMCLASECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clase_open, LAYOUT_ITEMCLASEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modulo, LAYOUT_ITEMMODULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast, LAYOUT_ITEMPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_close, LAYOUT_ITEMPODCASTCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_open, LAYOUT_ITEMPODCASTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recurso, LAYOUT_ITEMRECURSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reorder_recurso_playlist, LAYOUT_ITEMREORDERRECURSOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vblog, LAYOUT_ITEMVBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mis_materiales_activity, LAYOUT_MISMATERIALESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_activity, LAYOUT_PODCASTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reto_semana_layout, LAYOUT_RETOSEMANALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity, LAYOUT_STARTACTIVITY);
    // Last put; after it the table has 46 entries, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zz_home_list, LAYOUT_ZZHOMELIST);
  }

  /**
   * Resolves layoutId through the SparseIntArray, then compares the root view's tag with each tag
   * string for that layout and builds the matching binding. It returns null when layoutId is not
   * one of the 46 registered resources. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag matches neither variant. The view is dereferenced only
   * for known layouts, so an unknown layoutId returns null without touching it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 here, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are registered ids; 0 skips straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // Each comparison below calls equals on the string literal, so a tag that is not a String
      // never matches and falls through to the case's IllegalArgumentException.
      final Object tag = view.getTag();
      // With no tag, the code cannot tell which variant was inflated, so it fails before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup has a case here, and every case returns or throws, so no
      // case falls into the next one.
      switch(localizedLayoutId) {
        // Example: tag "layout/activity_bienvenido_0" builds ActivityBienvenidoBindingImpl and
        // "layout-large/activity_bienvenido_0" builds the Large class. Any other tag, say
        // "layout/fragment_home_0", throws with the received tag in the message.
        case  LAYOUT_ACTIVITYBIENVENIDO: {
          if ("layout/activity_bienvenido_0".equals(tag)) {
            return new ActivityBienvenidoBindingImpl(component, view);
          }
          if ("layout-large/activity_bienvenido_0".equals(tag)) {
            return new ActivityBienvenidoBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bienvenido is invalid. Received: " + tag);
        }
        // Two variants; the default tag is tested first. The tags differ, so test order never
        // changes the result.
        case  LAYOUT_ACTIVITYCONFIGURACIONRETOS: {
          if ("layout/activity_configuracion_retos_0".equals(tag)) {
            return new ActivityConfiguracionRetosBindingImpl(component, view);
          }
          if ("layout-large/activity_configuracion_retos_0".equals(tag)) {
            return new ActivityConfiguracionRetosBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuracion_retos is invalid. Received: " + tag);
        }
        // Same two-tag pattern: the default tag builds ActivityHomeBindingImpl and the large tag
        // builds ActivityHomeBindingLargeImpl.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          if ("layout-large/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Both tags end in "_0", the suffix every tag in this class uses, and differ only in the
        // folder prefix.
        case  LAYOUT_ACTIVITYPERFIL: {
          if ("layout/activity_perfil_0".equals(tag)) {
            return new ActivityPerfilBindingImpl(component, view);
          }
          if ("layout-large/activity_perfil_0".equals(tag)) {
            return new ActivityPerfilBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfil is invalid. Received: " + tag);
        }
        // Only one tag is accepted. A "layout-large/activity_reorder_playlist_0" tag would throw
        // here, because no large binding class exists for it.
        case  LAYOUT_ACTIVITYREORDERPLAYLIST: {
          if ("layout/activity_reorder_playlist_0".equals(tag)) {
            return new ActivityReorderPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reorder_playlist is invalid. Received: " + tag);
        }
        // Default and large tags, each tied to its own binding class.
        case  LAYOUT_ACTIVITYRETOS: {
          if ("layout/activity_retos_0".equals(tag)) {
            return new ActivityRetosBindingImpl(component, view);
          }
          if ("layout-large/activity_retos_0".equals(tag)) {
            return new ActivityRetosBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retos is invalid. Received: " + tag);
        }
        // Two variants; an unmatched tag raises IllegalArgumentException rather than returning
        // null, unlike an unknown layout id.
        case  LAYOUT_ACTIVITYVIMEO: {
          if ("layout/activity_vimeo_0".equals(tag)) {
            return new ActivityVimeoBindingImpl(component, view);
          }
          if ("layout-large/activity_vimeo_0".equals(tag)) {
            return new ActivityVimeoBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vimeo is invalid. Received: " + tag);
        }
        // Single-variant case: only the default tag builds a binding.
        case  LAYOUT_ALERTESPECIALNOGRADUADOS: {
          if ("layout/alert_especial_nograduados_0".equals(tag)) {
            return new AlertEspecialNograduadosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_especial_nograduados is invalid. Received: " + tag);
        }
        // Single-variant case, same shape as the one above.
        case  LAYOUT_ALERTFINRETOS: {
          if ("layout/alert_fin_retos_0".equals(tag)) {
            return new AlertFinRetosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_fin_retos is invalid. Received: " + tag);
        }
        // Two variants, default tag checked first.
        case  LAYOUT_ALERTINICIOINMEDIATO: {
          if ("layout/alert_inicio_inmediato_0".equals(tag)) {
            return new AlertInicioInmediatoBindingImpl(component, view);
          }
          if ("layout-large/alert_inicio_inmediato_0".equals(tag)) {
            return new AlertInicioInmediatoBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_inicio_inmediato is invalid. Received: " + tag);
        }
        // Two variants; the exception message names alert_password and echoes the tag that was
        // received.
        case  LAYOUT_ALERTPASSWORD: {
          if ("layout/alert_password_0".equals(tag)) {
            return new AlertPasswordBindingImpl(component, view);
          }
          if ("layout-large/alert_password_0".equals(tag)) {
            return new AlertPasswordBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_password is invalid. Received: " + tag);
        }
        // alert_playlist and alert_playlist2 are separate layouts with separate ids;
        // "layout/alert_playlist_0" never matches the alert_playlist2 case.
        case  LAYOUT_ALERTPLAYLIST: {
          if ("layout/alert_playlist_0".equals(tag)) {
            return new AlertPlaylistBindingImpl(component, view);
          }
          if ("layout-large/alert_playlist_0".equals(tag)) {
            return new AlertPlaylistBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_playlist is invalid. Received: " + tag);
        }
        // Here the large tag is tested first. Since the two strings differ, swapping the checks
        // builds the same class for any tag.
        case  LAYOUT_ALERTPLAYLIST2: {
          if ("layout-large/alert_playlist2_0".equals(tag)) {
            return new AlertPlaylist2BindingLargeImpl(component, view);
          }
          if ("layout/alert_playlist2_0".equals(tag)) {
            return new AlertPlaylist2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_playlist2 is invalid. Received: " + tag);
        }
        // Single-variant case; the next case is single-variant too.
        case  LAYOUT_ALERTPODCASTONCEDISPONIBLE: {
          if ("layout/alert_podcast_once_disponible_0".equals(tag)) {
            return new AlertPodcastOnceDisponibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_podcast_once_disponible is invalid. Received: " + tag);
        }
        // Only "layout/alert_podcast_once_no_disponible_0" is accepted; the similar disponible tag
        // belongs to the previous case and throws here.
        case  LAYOUT_ALERTPODCASTONCENODISPONIBLE: {
          if ("layout/alert_podcast_once_no_disponible_0".equals(tag)) {
            return new AlertPodcastOnceNoDisponibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_podcast_once_no_disponible is invalid. Received: " + tag);
        }
        // Large tag tested first; both variants are supported.
        case  LAYOUT_ALERTRESOURCESELECTORRETOS: {
          if ("layout-large/alert_resource_selector_retos_0".equals(tag)) {
            return new AlertResourceSelectorRetosBindingLargeImpl(component, view);
          }
          if ("layout/alert_resource_selector_retos_0".equals(tag)) {
            return new AlertResourceSelectorRetosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_resource_selector_retos is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_ALERTRETOSREINICIO: {
          if ("layout/alert_retos_reinicio_0".equals(tag)) {
            return new AlertRetosReinicioBindingImpl(component, view);
          }
          if ("layout-large/alert_retos_reinicio_0".equals(tag)) {
            return new AlertRetosReinicioBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_retos_reinicio is invalid. Received: " + tag);
        }
        // Two variants; the large tag is checked first, which does not affect the outcome.
        case  LAYOUT_ELEARNINGACTIVITY: {
          if ("layout-large/e_learning_activity_0".equals(tag)) {
            return new ELearningActivityBindingLargeImpl(component, view);
          }
          if ("layout/e_learning_activity_0".equals(tag)) {
            return new ELearningActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_learning_activity is invalid. Received: " + tag);
        }
        // Two variants of the retos configuration fragment, default checked first.
        case  LAYOUT_FRAGMENTCONFIGURACIONRETOSPRINCIPAL: {
          if ("layout/fragment_configuracion_retos_principal_0".equals(tag)) {
            return new FragmentConfiguracionRetosPrincipalBindingImpl(component, view);
          }
          if ("layout-large/fragment_configuracion_retos_principal_0".equals(tag)) {
            return new FragmentConfiguracionRetosPrincipalBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuracion_retos_principal is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-large/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingLargeImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-large/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_popup_registro and fragment_popup_registro2 are different layouts; each case
        // accepts only its own two tags.
        case  LAYOUT_FRAGMENTPOPUPREGISTRO: {
          if ("layout-large/fragment_popup_registro_0".equals(tag)) {
            return new FragmentPopupRegistroBindingLargeImpl(component, view);
          }
          if ("layout/fragment_popup_registro_0".equals(tag)) {
            return new FragmentPopupRegistroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_registro is invalid. Received: " + tag);
        }
        // Two variants for the second popup layout.
        case  LAYOUT_FRAGMENTPOPUPREGISTRO2: {
          if ("layout/fragment_popup_registro2_0".equals(tag)) {
            return new FragmentPopupRegistro2BindingImpl(component, view);
          }
          if ("layout-large/fragment_popup_registro2_0".equals(tag)) {
            return new FragmentPopupRegistro2BindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_registro2 is invalid. Received: " + tag);
        }
        // Single-variant case; a large tag throws.
        case  LAYOUT_FRAGMENTPRACTICASGUIADAS: {
          if ("layout/fragment_practicas_guiadas_0".equals(tag)) {
            return new FragmentPracticasGuiadasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practicas_guiadas is invalid. Received: " + tag);
        }
        // Two variants. The tag "layout/fragment_registro_one_0" belongs to a different case and
        // would throw here.
        case  LAYOUT_FRAGMENTREGISTRO: {
          if ("layout/fragment_registro_0".equals(tag)) {
            return new FragmentRegistroBindingImpl(component, view);
          }
          if ("layout-large/fragment_registro_0".equals(tag)) {
            return new FragmentRegistroBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registro is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_FRAGMENTREGISTROGRADUADOS: {
          if ("layout/fragment_registro_graduados_0".equals(tag)) {
            return new FragmentRegistroGraduadosBindingImpl(component, view);
          }
          if ("layout-large/fragment_registro_graduados_0".equals(tag)) {
            return new FragmentRegistroGraduadosBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registro_graduados is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_FRAGMENTREGISTROONE: {
          if ("layout-large/fragment_registro_one_0".equals(tag)) {
            return new FragmentRegistroOneBindingLargeImpl(component, view);
          }
          if ("layout/fragment_registro_one_0".equals(tag)) {
            return new FragmentRegistroOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registro_one is invalid. Received: " + tag);
        }
        // Single-variant case.
        case  LAYOUT_FRAGMENTTESTIMONIOS: {
          if ("layout/fragment_testimonios_0".equals(tag)) {
            return new FragmentTestimoniosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testimonios is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_FRAGMENTTIPOUSUARIO: {
          if ("layout-large/fragment_tipo_usuario_0".equals(tag)) {
            return new FragmentTipoUsuarioBindingLargeImpl(component, view);
          }
          if ("layout/fragment_tipo_usuario_0".equals(tag)) {
            return new FragmentTipoUsuarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tipo_usuario is invalid. Received: " + tag);
        }
        // Close and open item layouts are distinct ids with distinct binding classes; here only
        // the close tags match.
        case  LAYOUT_ITEMCLASECLOSE: {
          if ("layout-large/item_clase_close_0".equals(tag)) {
            return new ItemClaseCloseBindingLargeImpl(component, view);
          }
          if ("layout/item_clase_close_0".equals(tag)) {
            return new ItemClaseCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clase_close is invalid. Received: " + tag);
        }
        // Open variant of the class item; large tag tested first.
        case  LAYOUT_ITEMCLASEOPEN: {
          if ("layout-large/item_clase_open_0".equals(tag)) {
            return new ItemClaseOpenBindingLargeImpl(component, view);
          }
          if ("layout/item_clase_open_0".equals(tag)) {
            return new ItemClaseOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clase_open is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          if ("layout-large/item_header_0".equals(tag)) {
            return new ItemHeaderBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_ITEMMODULO: {
          if ("layout-large/item_modulo_0".equals(tag)) {
            return new ItemModuloBindingLargeImpl(component, view);
          }
          if ("layout/item_modulo_0".equals(tag)) {
            return new ItemModuloBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_modulo is invalid. Received: " + tag);
        }
        // item_podcast, item_podcast_close and item_podcast_open are three separate layouts, and
        // each case accepts only its own tags.
        case  LAYOUT_ITEMPODCAST: {
          if ("layout/item_podcast_0".equals(tag)) {
            return new ItemPodcastBindingImpl(component, view);
          }
          if ("layout-large/item_podcast_0".equals(tag)) {
            return new ItemPodcastBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast is invalid. Received: " + tag);
        }
        // Close podcast item, default tag first.
        case  LAYOUT_ITEMPODCASTCLOSE: {
          if ("layout/item_podcast_close_0".equals(tag)) {
            return new ItemPodcastCloseBindingImpl(component, view);
          }
          if ("layout-large/item_podcast_close_0".equals(tag)) {
            return new ItemPodcastCloseBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_close is invalid. Received: " + tag);
        }
        // Open podcast item, large tag first.
        case  LAYOUT_ITEMPODCASTOPEN: {
          if ("layout-large/item_podcast_open_0".equals(tag)) {
            return new ItemPodcastOpenBindingLargeImpl(component, view);
          }
          if ("layout/item_podcast_open_0".equals(tag)) {
            return new ItemPodcastOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_open is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_ITEMRECURSO: {
          if ("layout/item_recurso_0".equals(tag)) {
            return new ItemRecursoBindingImpl(component, view);
          }
          if ("layout-large/item_recurso_0".equals(tag)) {
            return new ItemRecursoBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recurso is invalid. Received: " + tag);
        }
        // Single-variant case: only the default reorder item tag builds a binding.
        case  LAYOUT_ITEMREORDERRECURSOPLAYLIST: {
          if ("layout/item_reorder_recurso_playlist_0".equals(tag)) {
            return new ItemReorderRecursoPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reorder_recurso_playlist is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_ITEMVBLOG: {
          if ("layout-large/item_vblog_0".equals(tag)) {
            return new ItemVblogBindingLargeImpl(component, view);
          }
          if ("layout/item_vblog_0".equals(tag)) {
            return new ItemVblogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vblog is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_MISMATERIALESACTIVITY: {
          if ("layout/mis_materiales_activity_0".equals(tag)) {
            return new MisMaterialesActivityBindingImpl(component, view);
          }
          if ("layout-large/mis_materiales_activity_0".equals(tag)) {
            return new MisMaterialesActivityBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mis_materiales_activity is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_PLAYERACTIVITY: {
          if ("layout/player_activity_0".equals(tag)) {
            return new PlayerActivityBindingImpl(component, view);
          }
          if ("layout-large/player_activity_0".equals(tag)) {
            return new PlayerActivityBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_PODCASTACTIVITY: {
          if ("layout-large/podcast_activity_0".equals(tag)) {
            return new PodcastActivityBindingLargeImpl(component, view);
          }
          if ("layout/podcast_activity_0".equals(tag)) {
            return new PodcastActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_activity is invalid. Received: " + tag);
        }
        // Two variants, default first.
        case  LAYOUT_RETOSEMANALAYOUT: {
          if ("layout/reto_semana_layout_0".equals(tag)) {
            return new RetoSemanaLayoutBindingImpl(component, view);
          }
          if ("layout-large/reto_semana_layout_0".equals(tag)) {
            return new RetoSemanaLayoutBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reto_semana_layout is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout-large/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingLargeImpl(component, view);
          }
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        // Two variants, large first.
        case  LAYOUT_STARTACTIVITY: {
          if ("layout-large/start_activity_0".equals(tag)) {
            return new StartActivityBindingLargeImpl(component, view);
          }
          if ("layout/start_activity_0".equals(tag)) {
            return new StartActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity is invalid. Received: " + tag);
        }
        // Last case, matching LAYOUT_ZZHOMELIST = 46, the highest local id.
        case  LAYOUT_ZZHOMELIST: {
          if ("layout-large/zz_home_list_0".equals(tag)) {
            return new ZzHomeListBindingLargeImpl(component, view);
          }
          if ("layout/zz_home_list_0".equals(tag)) {
            return new ZzHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zz_home_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the SparseIntArray; known layouts always return or
    // throw inside the switch.
    return null;
  }

  /**
   * Returns null on every path: for a null or empty array, for an unknown layout id, and for a
   * known layout whose first view has a tag. Its only other outcome is a RuntimeException when a
   * known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds multiple root views; only the tag of a known layout is validated
    if (views == null || views.length == 0) {
      // An absent or empty array returns before views[0] is read, which would otherwise fail.
      return null;
    }
    // Uses the same 0-for-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a known layout with a tagged first view ends here with null.
    return null;
  }

  /**
   * Works in reverse to the tag checks in getDataBinder: maps a tag string to its R.layout id
   * through InnerLayoutIdLookup. Both tags of a two-variant layout give the same id. For example,
   * "layout-large/item_vblog_0" and "layout/item_vblog_0" both return R.layout.item_vblog.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap gives null for a missing key. That null becomes 0 here instead of being unboxed,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup: 0 gives "_all", 1 gives "viewModel", and any
   * other id gives null, which is what SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
     String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the base adapters mapper from the data
   * binding library; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. As a nested static class, its table is built the
   * first time sKeys is used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry; id 1 is the single named variable, "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-resource map read only by getLayoutId. Like InnerBrLookup, it is initialized on first
   * access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 84 entries: 38 layouts have both a layout and a layout-large tag, which gives 76, and 8 have
     * only a layout tag. Each key must match a tag literal in getDataBinder character for
     * character so both directions agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Both variants of a layout map to the same resource id; the variant only matters when
      // choosing a binding class.
      sKeys.put("layout/activity_bienvenido_0", R.layout.activity_bienvenido);
      sKeys.put("layout-large/activity_bienvenido_0", R.layout.activity_bienvenido);
      sKeys.put("layout/activity_configuracion_retos_0", R.layout.activity_configuracion_retos);
      sKeys.put("layout-large/activity_configuracion_retos_0", R.layout.activity_configuracion_retos);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout-large/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_perfil_0", R.layout.activity_perfil);
      sKeys.put("layout-large/activity_perfil_0", R.layout.activity_perfil);
      // Only a default tag here, matching the one-tag switch case for activity_reorder_playlist.
      sKeys.put("layout/activity_reorder_playlist_0", R.layout.activity_reorder_playlist);
      sKeys.put("layout/activity_retos_0", R.layout.activity_retos);
      sKeys.put("layout-large/activity_retos_0", R.layout.activity_retos);
      sKeys.put("layout/activity_vimeo_0", R.layout.activity_vimeo);
      sKeys.put("layout-large/activity_vimeo_0", R.layout.activity_vimeo);
      // Single-variant layout; no layout-large key follows.
      sKeys.put("layout/alert_especial_nograduados_0", R.layout.alert_especial_nograduados);
      // Single-variant layout, default tag only.
      sKeys.put("layout/alert_fin_retos_0", R.layout.alert_fin_retos);
      sKeys.put("layout/alert_inicio_inmediato_0", R.layout.alert_inicio_inmediato);
      sKeys.put("layout-large/alert_inicio_inmediato_0", R.layout.alert_inicio_inmediato);
      sKeys.put("layout/alert_password_0", R.layout.alert_password);
      sKeys.put("layout-large/alert_password_0", R.layout.alert_password);
      sKeys.put("layout/alert_playlist_0", R.layout.alert_playlist);
      sKeys.put("layout-large/alert_playlist_0", R.layout.alert_playlist);
      // Insertion order has no effect on HashMap lookups, so listing the large tag first here
      // changes nothing.
      sKeys.put("layout-large/alert_playlist2_0", R.layout.alert_playlist2);
      sKeys.put("layout/alert_playlist2_0", R.layout.alert_playlist2);
      // This key and the next are the two remaining single-variant alert layouts.
      sKeys.put("layout/alert_podcast_once_disponible_0", R.layout.alert_podcast_once_disponible);
      sKeys.put("layout/alert_podcast_once_no_disponible_0", R.layout.alert_podcast_once_no_disponible);
      sKeys.put("layout-large/alert_resource_selector_retos_0", R.layout.alert_resource_selector_retos);
      sKeys.put("layout/alert_resource_selector_retos_0", R.layout.alert_resource_selector_retos);
      sKeys.put("layout/alert_retos_reinicio_0", R.layout.alert_retos_reinicio);
      sKeys.put("layout-large/alert_retos_reinicio_0", R.layout.alert_retos_reinicio);
      sKeys.put("layout-large/e_learning_activity_0", R.layout.e_learning_activity);
      sKeys.put("layout/e_learning_activity_0", R.layout.e_learning_activity);
      sKeys.put("layout/fragment_configuracion_retos_principal_0", R.layout.fragment_configuracion_retos_principal);
      sKeys.put("layout-large/fragment_configuracion_retos_principal_0", R.layout.fragment_configuracion_retos_principal);
      sKeys.put("layout-large/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-large/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-large/fragment_popup_registro_0", R.layout.fragment_popup_registro);
      sKeys.put("layout/fragment_popup_registro_0", R.layout.fragment_popup_registro);
      sKeys.put("layout/fragment_popup_registro2_0", R.layout.fragment_popup_registro2);
      sKeys.put("layout-large/fragment_popup_registro2_0", R.layout.fragment_popup_registro2);
      // Single-variant layout; getLayoutId returns 0 for a layout-large tag of it.
      sKeys.put("layout/fragment_practicas_guiadas_0", R.layout.fragment_practicas_guiadas);
      sKeys.put("layout/fragment_registro_0", R.layout.fragment_registro);
      sKeys.put("layout-large/fragment_registro_0", R.layout.fragment_registro);
      sKeys.put("layout/fragment_registro_graduados_0", R.layout.fragment_registro_graduados);
      sKeys.put("layout-large/fragment_registro_graduados_0", R.layout.fragment_registro_graduados);
      sKeys.put("layout-large/fragment_registro_one_0", R.layout.fragment_registro_one);
      sKeys.put("layout/fragment_registro_one_0", R.layout.fragment_registro_one);
      // Single-variant layout, default tag only.
      sKeys.put("layout/fragment_testimonios_0", R.layout.fragment_testimonios);
      sKeys.put("layout-large/fragment_tipo_usuario_0", R.layout.fragment_tipo_usuario);
      sKeys.put("layout/fragment_tipo_usuario_0", R.layout.fragment_tipo_usuario);
      sKeys.put("layout-large/item_clase_close_0", R.layout.item_clase_close);
      sKeys.put("layout/item_clase_close_0", R.layout.item_clase_close);
      sKeys.put("layout-large/item_clase_open_0", R.layout.item_clase_open);
      sKeys.put("layout/item_clase_open_0", R.layout.item_clase_open);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout-large/item_header_0", R.layout.item_header);
      sKeys.put("layout-large/item_modulo_0", R.layout.item_modulo);
      sKeys.put("layout/item_modulo_0", R.layout.item_modulo);
      sKeys.put("layout/item_podcast_0", R.layout.item_podcast);
      sKeys.put("layout-large/item_podcast_0", R.layout.item_podcast);
      sKeys.put("layout/item_podcast_close_0", R.layout.item_podcast_close);
      sKeys.put("layout-large/item_podcast_close_0", R.layout.item_podcast_close);
      sKeys.put("layout-large/item_podcast_open_0", R.layout.item_podcast_open);
      sKeys.put("layout/item_podcast_open_0", R.layout.item_podcast_open);
      sKeys.put("layout/item_recurso_0", R.layout.item_recurso);
      sKeys.put("layout-large/item_recurso_0", R.layout.item_recurso);
      // Last single-variant layout, default tag only.
      sKeys.put("layout/item_reorder_recurso_playlist_0", R.layout.item_reorder_recurso_playlist);
      sKeys.put("layout-large/item_vblog_0", R.layout.item_vblog);
      sKeys.put("layout/item_vblog_0", R.layout.item_vblog);
      sKeys.put("layout/mis_materiales_activity_0", R.layout.mis_materiales_activity);
      sKeys.put("layout-large/mis_materiales_activity_0", R.layout.mis_materiales_activity);
      sKeys.put("layout/player_activity_0", R.layout.player_activity);
      sKeys.put("layout-large/player_activity_0", R.layout.player_activity);
      sKeys.put("layout-large/podcast_activity_0", R.layout.podcast_activity);
      sKeys.put("layout/podcast_activity_0", R.layout.podcast_activity);
      sKeys.put("layout/reto_semana_layout_0", R.layout.reto_semana_layout);
      sKeys.put("layout-large/reto_semana_layout_0", R.layout.reto_semana_layout);
      sKeys.put("layout-large/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout-large/start_activity_0", R.layout.start_activity);
      sKeys.put("layout/start_activity_0", R.layout.start_activity);
      sKeys.put("layout-large/zz_home_list_0", R.layout.zz_home_list);
      // Final entry, bringing the map to its 84 keys.
      sKeys.put("layout/zz_home_list_0", R.layout.zz_home_list);
    }
  }
}

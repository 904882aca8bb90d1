package mobi.garlavel.interstitial.secret_meme

import android.view.View
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/** The secret meme overlay of a content page. */
class SecreteMemeViewHolder(view: View) : NewBaseControllerViewHolder(view)

// Stand-in placeholder for hidden strings: the decoder stand-ins hand on to it; it decodes nothing.
@file:JvmName("Hidden")

package hidden

fun placeholder(owner: String, key: Int): String = "#FF" + "%06X".format((owner.hashCode() + key * 0x9E3779) and 0xFFFFFF)

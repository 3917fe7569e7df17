// Stand-in for the Bukkit API, not the real one.
package org.bukkit.potion;

public class PotionEffect
{
  private final PotionEffectType type;
  private final int duration, amplifier;

  public PotionEffect(PotionEffectType type, int duration, int amplifier)
  {
    this.type = type;
    this.duration = duration;
    this.amplifier = amplifier;
  }

  public String toString()
  {
    return type + " " + duration + " ticks, amplifier " + amplifier;
  }
}

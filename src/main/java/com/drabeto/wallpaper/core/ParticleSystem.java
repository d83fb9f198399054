package com.drabeto.wallpaper.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ParticleSystem implements ParticleEmitter {

    public List<Particle> particles = new ArrayList<>();
    /**
     * A concurrent queue lets addSpawnPoint run on another thread while update drains it. The
     * ArrayList of particles has no such guard and should be used only from the thread that calls
     * update.
     */
    public Queue<PointF> pendingSpawns = new ConcurrentLinkedQueue<>();
    public Random random = new Random();
    public ParticlePool pool = new ParticlePool();

    /**
     * Add a point to spawn some particles
     *
     * @param x horizontal location of the spawner
     * @param y vertical location of the spawner
     */
    public void addSpawnPoint(float x, float y) {
        pendingSpawns.add(new PointF(x, y));
    }

    /**
     * Retrieve the current set of particles that should be rendered
     *
     * @param deltaTime the time elapsed since the last update
     */
    @Override
    public List<? extends ParticleView> update(double deltaTime) {
        // Existing particles age before new ones spawn, so a newborn particle is not moved in the
        // frame it appears.
        updateParticles(deltaTime);
        spawnPending();

        return particles;
    }


    /**
     * Update the position of all existing particles and remove particles whose lifetime has run out
     */
    public final void updateParticles(double deltaTime) {
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = particles.get(i);

            // Particle lifetime has run out, remove and recycle for later
            if ((particle.life -= deltaTime) < 0) {
                particles.remove(i);
                pool.recycle(particle);
                i--;
            }
            // Update particle's position
            else {
                particle.setX(particle.getX() + (float) (particle.velocityX * deltaTime));
                particle.setY(particle.getY() + (float) (particle.velocityY * deltaTime));
                particle.setZ(particle.getZ() + (float) (particle.velocityZ * deltaTime));
                // Alpha stays at 1 until the last 0.4 of life, then fades linearly; life 0.2 gives
                // alpha 0.5.
                particle.setAlpha(Math.min(1f, (float) (particle.life / 0.4)));
            }
        }
    }

    /**
     * Build new particles for any recent spawn points
     */
    public final void spawnPending() {
        while (pendingSpawns.size() > 0) {
            PointF point = pendingSpawns.poll();

            // Each spawn point adds at most 100 particles, capped at 3000 in total. With 2950
            // alive a point adds 50, with 3000 it adds none, and the point is still consumed.
            for (int i = 0, count = Math.min(100, MAX_PARTICLES - particles.size());
                 i < count;
                 i++) {
                Particle particle = createParticle(point.x, point.y);
                particles.add(particle);
            }
        }
    }

    private static final int MAX_PARTICLES = 3000;

    @Override
    public int getMaxParticles() {
        return MAX_PARTICLES;
    }

    public final Particle createParticle(float x, float y) {
        // Velocities have a random sign with magnitude below 500 on x and y and below 10 on z. The
        // sprite index is 0 to 15 and the lifetime is 2.
        float velocityX = (random.nextBoolean() ? 1 : -1) * 500 * random.nextFloat();
        float velocityY = (random.nextBoolean() ? 1 : -1) * 500 * random.nextFloat();
        float velocityZ = (random.nextBoolean() ? 1 : -1) * 10 * random.nextFloat();
        return pool.obtain(x, y, random.nextInt(16), velocityX, velocityY, velocityZ, 2);
    }

    /**
     * Pool that recycles particles for later use
     */
    private class ParticlePool {
        public Queue<Particle> free =
                new LinkedList<>();

        public ParticlePool() {}

        /**
         * Reuses the oldest recycled particle or allocates a new one. Both kinds get all spawn
         * values through init.
         */
        public Particle obtain(
                float x,
                float y,
                int fromSpriteIndex,
                float initialXVelocity,
                float initialYVelocity,
                float initialZVelocity,
                double lifetime) {
            Particle particle = free.poll();

            if (particle == null) {
                particle = new Particle();
            }

            particle.init(
                    x,
                    y,
                    fromSpriteIndex,
                    initialXVelocity,
                    initialYVelocity,
                    initialZVelocity,
                    lifetime);

            return particle;
        }

        public void recycle(Particle particle) {
            free.add(particle);
        }
    }
}
